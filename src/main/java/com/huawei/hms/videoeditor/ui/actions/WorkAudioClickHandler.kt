package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.ui.WorkAudioFragment

class WorkAudioClickHandler(private val fragment: WorkAudioFragment) :
    Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    /**
     * Any click stops playback and clears the playing flag on that row, whichever row was playing.
     */
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        fragment.playingIndex = -1
        fragment.mediaList[position].setPlay(false)
        fragment.adapter!!.notifyItemChanged(position)
        fragment.mediaPlayer?.stop()
    }
}
