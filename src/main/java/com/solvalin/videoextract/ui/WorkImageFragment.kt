/*
 * Shows image works in a three-column grid, loaded by WorksFiles.images from both the download and
 * the cover folder on a worker thread each time the fragment resumes. The result is posted to the
 * view, where imageList, the same list the adapter holds, is replaced and the empty placeholder is
 * shown when nothing was found. A tap opens that single image in ShowImageListActivity.
 */
package com.solvalin.videoextract.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.adapter.ImageListAdapter
import com.solvalin.videoextract.bean._MediaInfo
import com.solvalin.videoextract.databinding.FragmentWorkImageBinding
import com.solvalin.videoextract.ui.image.ShowImageListActivity

/**
 * Works tab of the images: a tap shows that image; the button opens the saved-images list (ViewClickDispatcher 16).
 * It loads the folder each time it is resumed (MainActivity resumes only the shown tab).
 */
class WorkImageFragment : Fragment() {
    lateinit var binding: FragmentWorkImageBinding
    val imageList = ArrayList<_MediaInfo>()
    private val adapter = ImageListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.mVideoRecyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
        adapter.submitList(imageList)
        binding.mVideoRecyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ShowImageListActivity.start(requireActivity(), arrayListOf(imageList[position].url))
        }
        binding.viewSubmitLink.setOnClickListener(ViewClickDispatcher(16, this))
    }

    override fun onResume() {
        super.onResume()
        // The application context is taken on the main thread before the worker starts, so the
        // worker never calls requireActivity.
        val context = requireActivity().applicationContext
        Thread {
            val list = WorksFiles.images(context)
            binding.root.post {
                imageList.clear()
                imageList.addAll(list)
                adapter.notifyDataSetChanged()
                binding.viewEmpty.empty.visibility = if (imageList.isEmpty()) View.VISIBLE else View.GONE
            }
        }.start()
    }
}
