package com.huawei.hms.videoeditor.ui.actions

import android.view.Gravity
import android.widget.Toast
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.ui.audio.LinkListActivity
import com.solvalin.videoextract.ui.image.SrcListActivity

class ShowDownloadResultCoroutine(private val activity: LinkListActivity,
        private val list: List<String>,
        private val allList: List<String>
) {
    fun run() {
        activity.onDownloadFinished()

        if (list.isNotEmpty()) {
            // Full success only when every requested file was saved; otherwise the saved count is
            // shown, e.g. 3 of 5 gives "已保存 3 张图片".
            val s = if (list.size == allList.size) {
                "下载成功！"
            } else {
                "已保存 ${list.size} 张图片"
            }
            // The shared toast is reused when present, so a new result replaces its text instead
            // of creating another.
            ToastHolder.toast?.setText(s) ?: run {
                ToastHolder.toast = Toast.makeText(activity, s, Toast.LENGTH_SHORT)
            }
            ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHolder.toast!!.show()

            // 保存链接
            val links = LinksBean(activity.url, System.currentTimeMillis())
            activity.links.add(links)
            PrefStore.putList(activity.links, activity.linkType)
            // The !! throws if nothing is stored under this key yet.
            PrefStore.putInt(
                PrefStore.getInt("VIDEO_TAG_EXTRACT")!! + 1,
                "VIDEO_TAG_EXTRACT"
            )

            // 跳转到查看页面
            SrcListActivity.start(activity)
            // The list screen closes after the viewer opens, so it is not left on the back stack.
            activity.finish()
        } else {
            ToastHolder.toast?.setText("下载失败！") ?: run {
                ToastHolder.toast = Toast.makeText(activity, "下载失败！", Toast.LENGTH_SHORT)
            }
            ToastHolder.toast!!.setGravity(Gravity.CENTER, 0, 0)
            ToastHolder.toast!!.show()
        }
    }
}
