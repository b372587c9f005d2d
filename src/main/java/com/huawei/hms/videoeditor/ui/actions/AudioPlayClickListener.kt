/*
 * Handles the two buttons of the audio player screen. Index 0 toggles playback of the activity's
 * player and keeps the play icon and the animation in step with it. Any other index asks for
 * confirmation before deleting.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.solvalin.videoextract.R
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.audio.AudioPlayActivity

// AudioPlayActivity clicks: play or pause (0), delete (1)
class AudioPlayClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as AudioPlayActivity
        when (index) {
            0 -> {
                // A null player means nothing is loaded yet, so the tap is ignored.
                val player = target.player ?: return
                if (player.isPlaying) {
                    player.pause()
                    target.binding.imPlay.setImageResource(R.mipmap.ic_play_white)
                    target.binding.lottieAnimationView.pauseAnimation()
                } else {
                    player.start()
                    target.binding.imPlay.setImageResource(R.mipmap.ic_zt)
                    target.binding.lottieAnimationView.playAnimation()
                }
            }
            else -> ConfirmDialog(target, AudioPlayActivity.DeleteConfirmListener(target))
                .showDialog("删除提示", "确定要删除该音频吗？", "删除")
        }
    }
}
