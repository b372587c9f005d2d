/*
 * Extracts a history row's link again. It puts the row's url on the activity and then starts a
 * download tagged VIDEO_TAG_EXTRACT.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.ui.audio.LinkListActivity

// LinkListActivity row "提取": extract the link again and download the result
class LinkExtractClickListener(private val activity: LinkListActivity) : BaseQuickAdapter.OnItemChildClickListener<LinksBean?> {
    override fun onItemClick(adapter: BaseQuickAdapter<LinksBean?, *>, view: View, position: Int) {
        // A null row or url returns here, so activity.url keeps its old value and no download
        // starts.
        activity.url = adapter.items[position]?.url ?: return
        LinkListActivity.startDownload(activity, "VIDEO_TAG_EXTRACT")
    }
}
