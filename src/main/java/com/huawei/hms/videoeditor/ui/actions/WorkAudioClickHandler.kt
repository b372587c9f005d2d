package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.ui.WorkAudioFragment

class WorkAudioClickHandler(private val fragment: WorkAudioFragment) :
    Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    /**
     * Any click stops playback and clears the playing flag on the row that was playing.
     */
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (fragment.playingIndex in fragment.mediaList.indices) {
            fragment.mediaList[fragment.playingIndex].setPlay(false)
            fragment.adapter!!.notifyItemChanged(fragment.playingIndex)
        }
        fragment.playingIndex = -1
        fragment.mediaPlayer?.stop()
    }
}
