/*
 * Dispatches the taps of the video extraction screen by index, reading the link, title and URL
 * state from the activity. Index 1 clears the field when it has text and otherwise pastes. Index 5
 * writes the title to a new stamped .txt file and scans it so it appears in media listings. The
 * other branches hand off to activity methods or clipboard helpers, and extractAnother resets the
 * screen to its input state.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.content.Intent
import android.view.View
import com.solvalin.videoextract.ui.audio.LinkListActivity
import com.solvalin.videoextract.ui.video.VideoExtractActivity
import java.io.File

// VideoExtractActivity clicks: history (0), clear or paste (1), save cover (2), copy title (3), copy link (4),
// save the caption as .txt (5), extract another (6)
class ExtractClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as VideoExtractActivity
        val binding = target.binding
        when (index) {
            0 -> target.startActivity(Intent(target, LinkListActivity::class.java).putExtra("type", "VIDEO_LINKS"))
            1 -> if (target.hasInputText) binding.viewEdLink.setText("") else pasteLink(target, binding.viewEdLink)
            // The cover is downloaded only once a title is pending; otherwise the tap does
            // nothing.
            2 -> if (target.pendingTitle.isNotEmpty()) target.downloadCover(target.pendingTitle)
            3 -> copyToClipboard(target, target.videoTitle)
            4 -> copyToClipboard(target, target.videoUrl)
            5 -> {
                // An empty title returns early, so no empty file is written.
                if (target.videoTitle.isEmpty()) {
                    showSharedToast(target, "文案内容为空，无需保存！")
                    return
                }
                val file = File(FileHelper.textOutputPath(target, ".txt", "视频文案"))
                file.writeText(target.videoTitle, Charsets.UTF_8)
                FileHelper.scanFile(target, file.path)
                showSharedToast(target, "保存成功，可前往个人中心--我的文案查看")
            }
            else -> extractAnother(target)
        }
    }
}

/** Clears the link and shows the input again, hiding the video and image results. */
internal fun extractAnother(activity: VideoExtractActivity) {
    val binding = activity.binding
    binding.viewEdLink.setText("")
    binding.viewTop.visibility = View.VISIBLE
    binding.viewMore.visibility = View.GONE
    binding.viewImg.visibility = View.GONE
}
