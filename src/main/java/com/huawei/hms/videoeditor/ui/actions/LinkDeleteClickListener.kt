package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.ui.audio.LinkListActivity

// LinkListActivity row "删除": drop the entry from the history
class LinkDeleteClickListener(private val activity: LinkListActivity) : BaseQuickAdapter.OnItemChildClickListener<LinksBean?> {
    override fun onItemClick(adapter: BaseQuickAdapter<LinksBean?, *>, view: View, position: Int) {
        // position indexes both the adapter and links, which keep the same order because the
        // adapter gets a copy of links.
        activity.links.removeAt(position)
        // links is held newest first; the store keeps the oldest first.
        PrefStore.putList(activity.links.reversed(), activity.linkType)
        // A copy is submitted so the adapter never holds the links object itself.
        adapter.submitList(ArrayList(activity.links))
    }
}
