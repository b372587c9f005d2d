package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.ui.WorkVideoFragment

/**
 * The share button of a works video offers the file to other apps.
 */
class WorkVideoShareListener(private val fragment: WorkVideoFragment) :
    BaseQuickAdapter.OnItemChildClickListener<_MediaInfo> {
    override fun onItemClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        shareFile(fragment.requireActivity(), adapter.items[position].url, "video/*")
    }
}
