/*
 * Handles taps on rows of the audio works list, either toggling the row's selection or opening the
 * player.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.ui.WorksAudioListActivity
import com.solvalin.videoextract.ui.audio.AudioPlayActivity

class WorksAudioClickHandler(private val activity: WorksAudioListActivity) :
    Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // In edit mode a tap flips the row's selection, redraws that row and lets the activity
        // refresh its selection state; otherwise the row's URL is opened in the player.
        if (activity.isEditMode) {
            activity.mediaList[position].isSelect = !activity.mediaList[position].isSelect
            activity.adapter!!.notifyItemChanged(position)
            activity.updateSelectState()
        } else {
            AudioPlayActivity.AudioPlayLauncher.start(activity, activity.mediaList[position].url)
        }
    }
}
