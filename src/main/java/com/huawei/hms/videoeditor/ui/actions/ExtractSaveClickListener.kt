/*
 * Dispatches the taps of the save panel of the video extraction screen by index. Most branches
 * call activity methods. Index 2 collects the URLs of the ticked images, builds one output path
 * per image and starts downloadImages in the activity's lifecycle scope, so the work is cancelled
 * when the screen is destroyed.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.solvalin.videoextract.tools.view.HelpDialog
import com.solvalin.videoextract.ui.video.VideoExtractActivity
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

// VideoExtractActivity clicks: help (0), save cover (1), save the ticked images (2), copy title (3), save video (4),
// submit the link (5), extract another (6)
class ExtractSaveClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as VideoExtractActivity
        val binding = target.binding
        when (index) {
            0 -> HelpDialog(target).show()
            1 -> if (target.pendingTitle.isNotEmpty()) target.downloadCover(target.pendingTitle)
            2 -> {
                val urls = target.imageList.filter { it.select }.map { it.url }
                if (urls.isEmpty()) {
                    showSharedToast(target, "请选择要保存的图片")
                    return
                }
                target.showLoading("正在下载中...1/" + urls.size)
                val time = SimpleDateFormat("MM月dd日HH时mm分ss秒").format(Date(System.currentTimeMillis()))
                // All images share one timestamp and are told apart by a 1-based suffix; for
                // example, three images end in 提取无水印1.png through 提取无水印3.png.
                val paths = urls.indices.map { StorageConstants.downloadDir + "/" + time + "提取无水印" + (it + 1) + ".png" }
                target.lifecycleScope.launch { downloadImages(target, urls, paths) }
            }
            3 -> copyToClipboard(target, target.videoTitle)
            4 -> target.checkAndSaveVideo()
            5 -> {
                // The link is trimmed, so a field holding only spaces counts as empty.
                val link = binding.viewEdLink.text.toString().trim()
                if (link.isEmpty()) showSharedToast(target, "请先粘贴链接！") else target.requestVideo(link)
            }
            else -> extractAnother(target)
        }
    }
}
