/*
 * Plays a tapped history row by opening VideoPlayLinksActivity with the row's url in the "type"
 * extra.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean.LinksBean
import com.solvalin.videoextract.ui.audio.LinkListActivity
import com.solvalin.videoextract.ui.video.VideoPlayLinksActivity

// LinkListActivity row tap: play the link in the link player
class LinkItemClickListener(private val activity: LinkListActivity) : BaseQuickAdapter.OnItemClickListener<LinksBean?> {
    override fun onClick(adapter: BaseQuickAdapter<LinksBean?, *>, view: View, position: Int) {
        // A null row or a null url ends the click without starting any screen.
        val url = adapter.items[position]?.url ?: return
        activity.startActivity(Intent(activity, VideoPlayLinksActivity::class.java).putExtra("type", url))
    }
}
