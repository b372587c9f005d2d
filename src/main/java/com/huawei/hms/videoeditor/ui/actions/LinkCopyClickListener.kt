/*
 * Copies a history row's link to the clipboard when its copy child view is clicked, using the
 * activity as the context.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.ui.audio.LinkListActivity

// LinkListActivity row "复制": copy the link
class LinkCopyClickListener(private val activity: LinkListActivity) : BaseQuickAdapter.OnItemChildClickListener<LinksBean?> {
    override fun onItemClick(adapter: BaseQuickAdapter<LinksBean?, *>, view: View, position: Int) {
        // A null row passes a null url on to copyToClipboard.
        copyToClipboard(activity, adapter.items[position]?.url)
    }
}
