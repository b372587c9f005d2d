package com.solvalin.videoextract.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.huawei.hms.videoeditor.ui.actions.DispatchRunnable
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.adapter.WorkVideoListAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.FragmentWorkVideoBinding
import com.solvalin.videoextract.tools.LiveDataBus

/**
 * Works tab of the videos: DispatchRunnable 22 loads them off the main thread, CaseDispatchRunnable
 * 0 shows them; the button opens the multi-select list (ClickDispatcher 15).
 */
class WorkVideoFragment : Fragment() {
    lateinit var binding: FragmentWorkVideoBinding
    /**
     * This stays null until it is set from outside this class. The notify calls here skip it until
     * then.
     */
    var adapter: WorkVideoListAdapter? = null
    val videoList = ArrayList<_MediaInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewSubmitLink.setOnClickListener(ClickDispatcher(15, this))
        val refresh = LiveDataBus.with("REFRESH_VIDEO_LIST")
        // The channel keeps its last event, which it delivers on observe: that event then loads.
        if (refresh.value == null) load()
        refresh.observe(viewLifecycleOwner) { load() }
    }

    private fun load() {
        // The list is cleared and notified first, so old rows are not shown or tapped while
        // DispatchRunnable 22 loads.
        videoList.clear()
        adapter?.notifyDataSetChanged()
        // Each load starts its own thread, so overlapping refreshes each run one.
        Thread(DispatchRunnable(22, this)).start()
    }

    /**
     * This redraws after videoList was changed from outside.
     */
    fun refreshData() {
        adapter?.notifyDataSetChanged()
    }
}
