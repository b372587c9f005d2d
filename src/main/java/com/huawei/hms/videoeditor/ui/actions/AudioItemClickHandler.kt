/*
 * A child-click handler that passes the row's url to AudioPlayActivity under the "type" extra,
 * even when that url is null.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.ui.audio.AudioListActivity
import com.solvalin.videoextract.ui.audio.AudioPlayActivity

/**
 * Opens the audio of the row in the full player (the preview stops first).
 */
class AudioItemClickHandler(private val activity: AudioListActivity) :
    BaseQuickAdapter.OnItemChildClickListener<_MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        // The preview is stopped before the player opens, so two playbacks don't overlap.
        stopAudioPreview(activity)
        activity.startActivity(Intent(activity, AudioPlayActivity::class.java).putExtra("type", adapter.items[position].url))
    }
}
