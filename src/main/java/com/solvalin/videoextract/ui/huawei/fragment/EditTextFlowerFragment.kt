/*
 * Builds the flower-text grid from a fixed "none" entry followed by the flower materials that
 * HVEMaterialsManager reports. It keeps the adapter's selection in step with the flowerPath of
 * HwEditor's selected word. A click selects the cell: entry 0 goes to ViewClickDispatcher, an
 * entry with no local file is downloaded first with its cell faded, and any other entry goes
 * straight to applyTextFlower. The materials list and the adapter's list hold the same bean
 * objects, so a path filled in after a download shows in both. refresh needs the view to be bound,
 * since it hides binding.loadingLayout.
 */
package com.solvalin.videoextract.ui.huawei.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import com.huawei.hms.videoeditor.ui.actions.FlowerRefreshLambda
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.bean.CloudMaterialBean
import com.solvalin.videoextract.databinding.FragmentEditTextFlowerBinding
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.ui.huawei.HwEditor

/**
 * The flower-text (花字) panel: entry 0 takes the flower off, the others are the flowers of the
 * material library, fetched on first use; the selected one is set on the selected text asset.
 */
class EditTextFlowerFragment : Fragment() {
    lateinit var binding: FragmentEditTextFlowerBinding
    /**
     * Set to the clicked cell on each click; reading it before the first click throws, because it
     * is lateinit.
     */
    lateinit var selectedView: View
    private val adapter = MaterialGridAdapter()
    /**
     * Entry 0 is always the "none" entry, which has a drawable and no localPath. Indices here
     * match adapter positions because refresh submits a copy of this same list.
     */
    private val materials: MutableList<CloudMaterialBean> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditTextFlowerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<CloudMaterialBean> {
            override fun onClick(adapter: BaseQuickAdapter<CloudMaterialBean, *>, view: View, position: Int) {
                onFlowerClick(view, position)
            }
        })
        binding.rlPic.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rlPic.adapter = adapter
        // Called after the adapter is attached, so the first list and its selection go straight
        // into the grid.
        refresh()
        // A text removed or changed elsewhere redraws the panel.
        LiveDataBus.with("IsTextEditState").observe(viewLifecycleOwner) { FlowerRefreshLambda(this).invoke(it == true) }
    }

    /** Reloads the list and marks the flower the selected text asset carries. */
    fun refresh() {
        // Cleared first so that repeated calls rebuild the list rather than append to it.
        materials.clear()
        materials.add(CloudMaterialBean().apply {
            name = "无"
            localDrawableId = R.drawable.edit_text_style_shape
        })
        HVEMaterialsManager.queryMaterials(requireContext(), HVEMaterialsManager.TYPE_FLOWER).forEach { material ->
            materials.add(CloudMaterialBean().apply {
                id = material.id
                name = material.name
                localPath = material.localPath
            })
        }
        val current = HwEditor.selectedWord()?.flowerPath
        // Entry 0 has no localPath, so it never matches. When nothing matches, because no word is
        // selected (current is null) or its flower is not in the library, indexOfFirst gives -1
        // and coerceAtLeast turns that into 0, the "none" cell. For example, a path held by entry
        // 3 gives 3.
        adapter.selectedPosition = materials.indexOfFirst { it.localPath != null && it.localPath == current }.coerceAtLeast(0)
        // A copy is submitted, so later clears of materials do not change the list the adapter
        // holds until the next submit.
        adapter.submitList(ArrayList(materials))
        binding.loadingLayout.visibility = View.GONE
    }

    private fun onFlowerClick(view: View, position: Int) {
        selectedView = view
        adapter.selectedPosition = position
        // The whole grid is redrawn so that the previously selected cell loses its mark.
        adapter.notifyDataSetChanged()
        val item = materials[position]
        when {
            position == 0 -> ViewClickDispatcher(23, this).onClick(view)
            // A missing or empty path means the file is not on the device yet.
            item.localPath.isNullOrEmpty() -> {
                // Fades the cell (see MaterialGridAdapter) until done removes the id again.
                adapter.downloadingIds.add(item.id)
                HVEMaterialsManager.downloadMaterialById(requireContext(), HVEMaterialsManager.TYPE_FLOWER, item.id,
                    object : HVEDownloadMaterialListener {
                        override fun onSuccess(file: String) = done(file, true)

                        override fun onAlreadyDownload(file: String) = done(file, true)

                        override fun onProgress(progress: Int) {}

                        override fun onFailed(exception: Exception) = done(null, false)

                        private fun done(file: String?, ok: Boolean) {
                            // The UI work is posted to the main thread, and it is dropped if the
                            // fragment is no longer attached to an activity.
                            activity?.runOnUiThread {
                                adapter.downloadingIds.remove(item.id)
                                // On failure this stores null, so the next click on the cell tries
                                // the download again.
                                item.localPath = file
                                adapter.notifyItemChanged(position)
                                // applyTextFlower reads adapter.selectedPosition as it is at this
                                // moment, not the position captured for this download.
                                if (ok) applyTextFlower() else Toast.makeText(requireContext(), "网络异常，请重试", Toast.LENGTH_SHORT).show()
                            }
                        }
                    })
            }
            else -> applyTextFlower()
        }
    }

    /** Sets the selected flower (none for entry 0) on the selected text asset. */
    fun applyTextFlower() {
        val word = HwEditor.selectedWord() ?: return
        val position = adapter.selectedPosition
        // Entry 0, the adapter's start value of -1 and any index past the list all give null,
        // which takes the flower off. For example, position 2 sets materials[2].localPath.
        word.flowerPath = if (position > 0 && position < materials.size) materials[position].localPath else null
        HwEditor.redraw()
    }
}
