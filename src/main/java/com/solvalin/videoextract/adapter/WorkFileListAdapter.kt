/*
 * Binds _MediaInfo entries of item_work_file through a tag-held view binding. It shows the file
 * name and a modification time read from the file on disk at item.url.
 */
package com.solvalin.videoextract.adapter

import android.text.format.Formatter
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.videoeditor.ui.actions.FileUtils
import com.huawei.hms.videoeditor.ui.actions.ViewTagBinding
import com.huawei.hms.videoeditor.ui.actions.MediaUtils
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingQuickAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ItemWorkFileBinding
import java.io.File

class WorkFileListAdapter : BaseBindingQuickAdapter<_MediaInfo>(R.layout.item_work_file) {
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, item: _MediaInfo?) {
        item as _MediaInfo
        val binding = ViewTagBinding.getBinding(holder.itemView, ItemWorkFileBinding::class.java)

        val mDate = MediaUtils.formatDateTime(item.lastModified)
        val mDuration = MediaUtils.formatDuration(item.duration)
        val mSize = Formatter.formatFileSize(context.applicationContext, item.size)

        Log.i("=====", "文件" + item.url)

        // The shown date comes from File.lastModified, not item.lastModified, so it reflects the
        // disk at bind time; for a missing file that call returns 0, the epoch.
        val file = File(item.url)

        binding.tvName.text = FileUtils.getFileName(File(item.url))
        binding.viewData.text = MediaUtils.formatDateTime(file.lastModified())
    }

}
