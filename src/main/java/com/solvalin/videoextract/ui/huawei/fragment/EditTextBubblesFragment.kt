/*
 * Lets the user put a bubble from the material library on the selected text asset. onViewCreated
 * lists a "none" entry and the library's bubbles, then observes three LiveData fields for download
 * results with the view's lifecycle. A click on an entry not yet on disk marks it as downloading
 * and starts a download with MaterialDownloadListener. A success value for that same entry stores
 * its path and selects it. select moves the highlight and calls updateText, which sets the bubble
 * path or clears it.
 */
package com.solvalin.videoextract.ui.huawei.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import com.huawei.hms.videoeditor.ui.actions.MaterialDownloadListener
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.huawei.hms.videoeditor.ui.p.BubbleDownloadFailedCallback
import com.solvalin.videoextract.R
import com.solvalin.videoextract.bean.CloudMaterialBean
import com.solvalin.videoextract.bean.MaterialsDownloadInfo
import com.solvalin.videoextract.databinding.FragmentEditTextBubblesBinding
import com.solvalin.videoextract.ui.huawei.HwEditor

/**
 * The bubble panel of the text editor: entry 0 takes the bubble off, the others are the bubbles
 * of the material library, fetched on first use and then set on the selected text asset.
 */
class EditTextBubblesFragment : Fragment() {
    lateinit var binding: FragmentEditTextBubblesBinding
    val TAG = "EditTextBubblesFragment"
    /**
     * Success, progress and failure of bubble downloads. Values reach the observers set in
     * onViewCreated only while the view exists.
     */
    val downloadSuccess = MutableLiveData<MaterialsDownloadInfo>()
    val downloadProgress = MutableLiveData<MaterialsDownloadInfo>()
    val downloadFailed = MutableLiveData<MaterialsDownloadInfo>()
    /**
     * Set in onViewCreated; onBubbleClick and select return early while it is null.
     */
    var bubblesAdapter: MaterialGridAdapter? = null
    val materialList: MutableList<CloudMaterialBean> = ArrayList()
    /**
     * The item view that was clicked last.
     */
    var selectedColorView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditTextBubblesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared first, so a second view creation does not list the entries twice.
        materialList.clear()
        materialList.add(CloudMaterialBean().apply {
            name = "无"
            localDrawableId = R.drawable.text_color_gray_edit
        })
        HVEMaterialsManager.queryMaterials(requireContext(), HVEMaterialsManager.TYPE_BUBBLE).forEach { material ->
            materialList.add(CloudMaterialBean().apply {
                id = material.id
                name = material.name
            })
        }
        val adapter = MaterialGridAdapter()
        bubblesAdapter = adapter
        adapter.submitList(materialList)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<CloudMaterialBean> {
            override fun onClick(adapter: BaseQuickAdapter<CloudMaterialBean, *>, view: View, position: Int) {
                onBubbleClick(view, position)
            }
        })
        binding.rlPic.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rlPic.adapter = adapter
        binding.loadingLayout.visibility = View.GONE
        downloadSuccess.observe(viewLifecycleOwner) { info ->
            adapter.downloadingIds.remove(info.contentId)
            // A stale value is dropped when its position is out of range or now holds another id.
            // The id leaves downloadingIds in either case.
            if (info.position in materialList.indices && info.contentId == materialList[info.position].id) {
                // onBubbleClick sets dataPosition and position to the same index.
                materialList[info.dataPosition].localPath = info.materialLocalPath
                select(info.position)
            }
        }
        downloadProgress.observe(viewLifecycleOwner) { adapter.notifyItemChanged(it.position) }
        downloadFailed.observe(viewLifecycleOwner) { BubbleDownloadFailedCallback(this).invoke(it) }
    }

    private fun onBubbleClick(view: View, position: Int) {
        val adapter = bubblesAdapter ?: return
        val item = materialList[position]
        selectedColorView = view
        when {
            position == 0 -> ClickDispatcher(23, this).onClick(view)
            item.localPath.isNullOrEmpty() -> {
                // The id marks the entry as downloading until the success observer removes it.
                adapter.downloadingIds.add(item.id)
                adapter.notifyItemChanged(position)
                val info = MaterialsDownloadInfo()
                info.contentId = item.id
                info.position = position
                info.dataPosition = position
                info.materialBean = item
                HVEMaterialsManager.downloadMaterialById(requireContext(), HVEMaterialsManager.TYPE_BUBBLE, item.id,
                    MaterialDownloadListener(info, this))
            }
            else -> select(position)
        }
    }

    private fun select(position: Int) {
        val adapter = bubblesAdapter ?: return
        val old = adapter.selectedPosition
        adapter.selectedPosition = position
        // -1 means nothing was highlighted, so there is no old item to redraw.
        if (old != -1) {
            adapter.notifyItemChanged(old)
        }
        adapter.notifyItemChanged(position)
        // A null path becomes "", which updateText turns into no bubble.
        updateText(materialList[position].localPath.orEmpty())
    }

    companion object {
        /** Sets the bubble (a material folder) of the selected text asset; "" takes it off. */
        @JvmStatic
        fun updateText(bubblePath: String) {
            val word = HwEditor.selectedWord() ?: return
            // "" is stored as null, which takes the bubble off.
            word.bubblePath = bubblePath.ifEmpty { null }
            HwEditor.redraw()
        }
    }
}
