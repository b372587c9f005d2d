package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.ui.audio.AudioListActivity

/**
 * The play button of a row previews the audio; pressed on the row that is playing, it stops.
 * Only one row plays at a time.
 */
class AudioPlayChildClickListener(private val activity: AudioListActivity) :
    BaseQuickAdapter.OnItemChildClickListener<_MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        // Read before stopping, because stopAudioPreview sets playingPosition back to -1.
        val wasPlaying = activity.playingPosition == position
        stopAudioPreview(activity)
        if (wasPlaying) return
        val item = adapter.items[position]
        try {
            activity.player.play(item.url)
        } catch (e: Exception) {
            showSharedToast(activity, "无法播放该音频")
            return
        }
        item.isPlay = true
        activity.playingPosition = position
        adapter.notifyItemChanged(position)
    }
}
