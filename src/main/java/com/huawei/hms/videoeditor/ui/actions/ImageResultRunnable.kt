/*
 * Switches VideoExtractActivity to its image-result view. It ends the loading state, records the
 * link and raises the extraction counter. It then fills a new three-column grid in which every
 * image starts selected. data and urls are captured when the runnable is built, and run() touches
 * views, so it has to be posted to the UI thread.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solvalin.videoextract.adapter.ExtractImgAdapter
import com.solvalin.videoextract.bean.All_Bean
import com.solvalin.videoextract.bean.ExtractImg
import com.solvalin.videoextract.ui.video.VideoExtractActivity

// VideoExtractActivity (4): the link holds images only; show them ticked for saving
class ImageResultRunnable(private val target: Any, private val data: All_Bean, private val index: Int, private val urls: List<String>) : Runnable {
    override fun run() {
        val activity = target as VideoExtractActivity
        val binding = activity.binding
        activity.hideLoading()
        activity.saveLinkEntry()
        // LinkDownloadListener raises this same counter. getCount reads a key that was never
        // written as 0, so the first extraction stores 1.
        PrefStore.put(PrefStore.getCount("VIDEO_TAG_EXTRACT") + 1, "VIDEO_TAG_EXTRACT")
        binding.viewTop.visibility = View.GONE
        binding.viewMore.visibility = View.GONE
        binding.viewImg.visibility = View.VISIBLE
        activity.videoTitle = data.title ?: ""
        binding.viewTitleImg.text = activity.videoTitle
        activity.pendingTitle = data.cover ?: ""
        // The list is cleared first so images from an earlier link do not remain. Each url is
        // added with true, so all images start ticked.
        activity.imageList.clear()
        urls.forEach { activity.imageList.add(ExtractImg(it, true)) }
        // Each result gets a new adapter that replaces the previous one, and the click listener
        // below is attached to that new adapter.
        activity.imageAdapter = ExtractImgAdapter()
        binding.imgRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        binding.imgRecyclerView.adapter = activity.imageAdapter
        activity.imageAdapter.submitList(activity.imageList)
        // A tap ticks or unticks the image for saveSrc.
        activity.imageAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.items[position]
            // Flipping the flag and notifying only this position redraws just the tapped cell.
            item.select = !item.select
            adapter.notifyItemChanged(position)
        }
    }
}
