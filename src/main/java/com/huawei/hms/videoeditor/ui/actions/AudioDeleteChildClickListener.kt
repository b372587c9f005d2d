package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.tools.view.ConfirmDialog
import com.solvalin.videoextract.ui.audio.AudioListActivity

/**
 * Deletes the audio of the row after confirmation: the file, its media-store entry and the row.
 */
class AudioDeleteChildClickListener(private val activity: AudioListActivity) :
    BaseQuickAdapter.OnItemChildClickListener<_MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        // The item is captured, not the position, because the list can change before the user
        // confirms.
        val item = adapter.items[position]
        ConfirmDialog(activity, object : ConfirmDialog.OnConfirmListener {
            override fun onConfirm() {
                // The preview stops before its file is deleted.
                stopAudioPreview(activity)
                // An item without a url deletes nothing and keeps its row.
                val path = item.url ?: return
                FileHelper.deleteFile(path)
                // The file is scanned after deletion so the media store drops its entry.
                FileHelper.scanFile(activity, path)
                // The shown list may be a search result, so the row leaves both lists.
                val index = adapter.items.indexOf(item)
                if (index >= 0) adapter.removeAt(index)
                activity.audioList.remove(item)
                showSharedToast(activity, "删除成功！")
            }

            override fun onClose() {}
        }).showDialog("提示", "删除该音频,删除后不可恢复!", "确定")
    }
}
