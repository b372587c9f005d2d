/*
 * Shows the outcome of an image download. Loading is hidden first. On success, it toasts a
 * message, records the link, bumps a counter and opens the source list. On failure, it only
 * toasts.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.Gravity
import android.widget.Toast
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.ui.audio.LinkListActivity
import com.solvalin.videoextract.ui.image.SrcListActivity

class ShowDownloadResultCoroutine(private val activity: LinkListActivity,
        private val savedFiles: List<String>,
        private val fileList: List<String>
) {
    fun run() {
        activity.hideLoading()

        if (savedFiles.isNotEmpty()) {
            // Example: 5 requested and 5 saved gives the full-success text. 5 requested and 3
            // saved gives the count message with 3.
            val message = if (savedFiles.size == fileList.size) {
                "下载成功！"
            } else {
                "已保存 ${savedFiles.size} 张图片"
            }
            // The shared ToastHelper toast is reused by changing its text. A new one is made only
            // when none exists yet.
            ToastHelper.toast?.setText(message) ?: run {
                ToastHelper.toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
            }
            ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHelper.toast!!.show()

            // 保存链接
            val link = LinksBean(activity.url, System.currentTimeMillis())
            // links is held newest first while the store keeps the oldest first.
            activity.links.add(0, link)
            PrefStore.putList(activity.links.reversed(), activity.linkType)
            // Adds one to the stored VIDEO_TAG_EXTRACT count for each successful download.
            PrefStore.put(
                PrefStore.getCount("VIDEO_TAG_EXTRACT") + 1,
                "VIDEO_TAG_EXTRACT"
            )

            // 跳转到查看页面
            SrcListActivity.start(activity)
            activity.finish()
        } else {
            ToastHelper.toast?.setText("下载失败！") ?: run {
                ToastHelper.toast = Toast.makeText(activity, "下载失败！", Toast.LENGTH_SHORT)
            }
            ToastHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHelper.toast!!.show()
        }
    }
}
