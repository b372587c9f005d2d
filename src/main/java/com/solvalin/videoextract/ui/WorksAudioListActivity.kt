/*
 * Lists the saved audio, with an edit mode for selecting and deleting entries. Loading runs on a
 * worker thread and finishes on the UI thread: it replaces mediaList, which the adapter shares,
 * leaves edit mode (which clears every selection and refreshes the header) and hides the loading
 * state. A load runs at start when REFRESH_AUDIO_LIST holds no event, and again on each event;
 * deletion goes through DeleteConfirmListener, which removes the selected files and loads again.
 */
package com.solvalin.videoextract.ui

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.huawei.hms.videoeditor.ui.actions.WorksAudioClickHandler
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.adapter.AudioMultipleListQuickAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.ActivityWorkVideoListBinding
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.tools.view.ConfirmDialog

/**
 * The saved audio: a tap plays it, or selects it in edit mode; the selected ones can be deleted
 * (ClickDispatcher 17).
 */
class WorksAudioListActivity : BaseActivityKt<ActivityWorkVideoListBinding>() {
    var isEditMode = false
    val mediaList = ArrayList<_MediaInfo>()
    var adapter: AudioMultipleListQuickAdapter? = null

    override fun initView() {
        setupToolbar(binding.toolbar, "我的音频")
        binding.viewRecyclerView.layoutManager = LinearLayoutManager(this)
        adapter = AudioMultipleListQuickAdapter()
        adapter!!.submitList(mediaList)
        binding.viewRecyclerView.adapter = adapter
        switchEditMode(false)
        val refresh = LiveDataBus.with("REFRESH_AUDIO_LIST")
        // The channel keeps its last event, which it delivers on observe: that event then loads.
        if (refresh.value == null) load()
        refresh.observe(this) { load() }
    }

    override fun initListeners() {
        val clickHandler = WorksAudioClickHandler(this)
        adapter!!.setOnItemClickListener { adapter, view, position -> clickHandler.invoke(adapter, view, position) }
        binding.tvAll.setOnClickListener { switchEditMode(!isEditMode) }
        binding.tvDel.setOnClickListener(ClickDispatcher(17, this))
    }

    fun getSelectedList(): List<_MediaInfo> = mediaList.filter { it.isSelect }

    fun updateSelectState() {
        binding.tvNum.text = "已选(${getSelectedList().size})"
    }

    private fun switchEditMode(edit: Boolean) {
        isEditMode = edit
        // Leaving edit mode drops every selection, so entering it again starts with none selected.
        if (!edit) mediaList.forEach { it.isSelect = false }
        adapter?.notifyDataSetChanged()
        binding.tvAll.text = if (edit) "完成" else "编辑"
        binding.tvNum.visibility = if (edit) View.VISIBLE else View.GONE
        binding.tvDel.visibility = if (edit) View.VISIBLE else View.GONE
        // Called last so the count matches the cleared selection, e.g. 已选(0) after leaving edit
        // mode.
        updateSelectState()
    }

    private fun load() {
        Thread {
            val list = WorksFiles.audios(this)
            runOnUiThread {
                mediaList.clear()
                mediaList.addAll(list)
                // A reload also ends edit mode, so after a delete the header shows 编辑 and the
                // count is reset.
                switchEditMode(false)
                hideLoading()
            }
        }.start()
    }

    /** Deletes the selected audio and reloads the list. */
    class DeleteConfirmListener(private val activity: WorksAudioListActivity) : ConfirmDialog.OnConfirmListener {
        override fun onConfirm() {
            activity.showLoading("正在删除...")
            Thread {
                // Runs on the worker thread; load then starts its own thread for the rescan, and
                // hideLoading runs when that result reaches the UI thread.
                WorksFiles.deleteSelected(activity, activity.mediaList)
                activity.load()
            }.start()
        }

        override fun onClose() {}
    }
}
