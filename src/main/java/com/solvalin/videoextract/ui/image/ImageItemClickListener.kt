package com.solvalin.videoextract.ui.image

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo

/**
 * A tap on an image of ImageListActivity opens it.
 */
class ImageItemClickListener(private val activity: ImageListActivity) : BaseQuickAdapter.OnItemClickListener<_MediaInfo> {
    override fun onClick(adapter: BaseQuickAdapter<_MediaInfo, *>, view: View, position: Int) {
        // position indexes the activity's imageList, so the adapter has to show that list in the
        // same order.
        activity.openImage(position)
    }
}
