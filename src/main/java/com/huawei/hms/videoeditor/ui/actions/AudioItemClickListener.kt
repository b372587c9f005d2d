package com.huawei.hms.videoeditor.ui.actions

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.ui.audio.AudioListActivity

/**
 * A tap on a row of "选择音频" picks that audio: the preview stops and the screen closes with the
 * path under "type" (and the requested media type under "mediaType") as its result.
 */
class AudioItemClickListener(private val activity: AudioListActivity) :
    BaseQuickAdapter.OnItemClickListener<_MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        // The preview stops first, so the player does not keep playing once this screen closes
        // with its result.
        stopAudioPreview(activity)
        val data = Intent().putExtra("type", adapter.items[position].url).putExtra("mediaType", activity.mediaType)
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}

/** Stops the row that is previewing, if any, and clears its play mark. */
internal fun stopAudioPreview(activity: AudioListActivity) {
    // playingPosition is -1 while no row plays, and then nothing is paused.
    val playing = activity.playingPosition
    if (playing < 0) return
    activity.player.pause()
    // An index past the end of the list only pauses the player; no row is touched.
    if (playing < activity.adapter.items.size) {
        activity.adapter.items[playing].isPlay = false
        activity.adapter.notifyItemChanged(playing)
    }
    activity.playingPosition = -1
}
