/*
 * Shows a default entry plus the font materials from HVEMaterialsManager on one page of a two-page
 * pager, and six colour swatches on the other; TabTopLayout switches between the pages. Every
 * change goes through StyleViewModel: currentStyle copies the selected word's style or makes a
 * fresh one, the click edits that copy, and applyStyle stores it on the word and redraws. A font
 * without a local file is downloaded first. The download callback only records the path and posts
 * a MaterialsDownloadInfo to downloadSuccess, whose observer hands it to
 * MaterialDownloadSuccessHandler on the main thread.
 */
package com.solvalin.videoextract.ui.huawei.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle
import com.huawei.hms.videoeditor.sdk.engine.word.FontFileManager
import com.huawei.hms.videoeditor.ui.actions.MaterialDownloadSuccessHandler
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.FilterItemAdapter
import com.solvalin.videoextract.adapter.LabelAdapter
import com.solvalin.videoextract.bean.CloudMaterialBean
import com.solvalin.videoextract.bean.MaterialsDownloadInfo
import com.solvalin.videoextract.databinding.AdapterAddFilterItemBinding
import com.solvalin.videoextract.databinding.FragmentEditTextStyleBinding
import com.solvalin.videoextract.ui.huawei.HwEditor

/**
 * The style panel of the text editor: the fonts of the material library (entry 0 is the default
 * font); a font is fetched on first use and then set on the selected text asset. A colour sets the text colour.
 */
class EditTextStyleFragment : Fragment() {
    lateinit var binding: FragmentEditTextStyleBinding
    val TAG = "EditTextStyleFragment"
    /**
     * Set in onViewCreated; onFontClick returns early while it is null.
     */
    var filterAdapter: FilterItemAdapter? = null
    val cloudMaterials: MutableList<CloudMaterialBean> = ArrayList()
    /**
     * progressView and selectedIcon both point at views of the last clicked cell, taken from that
     * cell's AdapterAddFilterItemBinding.
     */
    var progressView: View? = null
    var selectedIcon: View? = null
    var viewModel: StyleViewModel? = null
    /**
     * Written with postValue from the download listener, and observed only while the fragment's
     * view exists.
     */
    val downloadSuccess = MutableLiveData<MaterialsDownloadInfo>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditTextStyleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = StyleViewModel()
        // Cleared so that a recreated view does not append a second copy of the entries.
        cloudMaterials.clear()
        cloudMaterials.add(CloudMaterialBean().apply {
            name = "默认"
            localDrawableId = R.drawable.ic_effect_placehodler
        })
        HVEMaterialsManager.queryMaterials(requireContext(), HVEMaterialsManager.TYPE_FONT).forEach { material ->
            cloudMaterials.add(CloudMaterialBean().apply {
                id = material.id
                // localPath is not copied from the query, so each font past entry 0 goes through
                // the download branch on its first click after the view is created.
                name = material.name
            })
        }
        val adapter = FilterItemAdapter(requireContext())
        filterAdapter = adapter
        adapter.submitList(cloudMaterials)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<CloudMaterialBean> {
            override fun onClick(adapter: BaseQuickAdapter<CloudMaterialBean, *>, view: View, position: Int) {
                onFontClick(view, position)
            }
        })
        downloadSuccess.observe(viewLifecycleOwner) { MaterialDownloadSuccessHandler(this).invoke(it) }
        // The colour swatches set the text colour of the selected text asset.
        val labels = LabelAdapter()
        labels.submitList(listOf(Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE))
        // fontColor gets the colour int of the clicked swatch. With no word selected, applyStyle
        // returns and the change is dropped.
        labels.setOnItemClickListener { labelAdapter, _, position ->
            viewModel?.let { it.applyStyle(it.currentStyle().apply { fontColor = labelAdapter.items[position] }) }
        }
        // Two pages: the font grid and the colours.
        binding.viewpager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 2

            // Returning the position as the view type gives page 0 and page 1 their own view
            // holders: one built with the font adapter, the other with the swatch adapter.
            override fun getItemViewType(position: Int) = position

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val page = RecyclerView(parent.context)
                page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                page.layoutManager = GridLayoutManager(parent.context, 4)
                page.adapter = if (viewType == 0) adapter else labels
                return object : RecyclerView.ViewHolder(page) {}
            }

            // Nothing to bind, because each page's content is set when its holder is created.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        // setTabs selects tab 0 at once, which also sets the pager to page 0.
        binding.tabTopLayout.setTabs(listOf("字体", "颜色")) { binding.viewpager.currentItem = it }
    }

    private fun onFontClick(view: View, position: Int) {
        val adapter = filterAdapter ?: return
        val item = cloudMaterials[position]
        // Binds to the clicked cell's existing views rather than inflating new ones.
        val cell = AdapterAddFilterItemBinding.bind(view)
        progressView = cell.itemProgress
        selectedIcon = cell.itemSelectView
        adapter.selectedPosition = position
        // Redraws all cells so that the previous selection is cleared.
        adapter.notifyDataSetChanged()
        val model = viewModel ?: return
        // The default entry clears both fontPath and cloudId, which returns the word to the
        // default font.
        if (position == 0) {
            model.applyStyle(model.currentStyle().apply {
                fontPath = null
                cloudId = null
            })
            return
        }
        if (item.localPath.isNullOrEmpty()) {
            adapter.markDownloading(item)
            val info = MaterialsDownloadInfo()
            info.contentId = item.id
            info.position = position
            // position and dataPosition get the same value, because the grid shows cloudMaterials
            // in order.
            info.dataPosition = position
            info.materialBean = item
            HVEMaterialsManager.downloadMaterialById(requireContext(), HVEMaterialsManager.TYPE_FONT, item.id,
                object : HVEDownloadMaterialListener {
                    override fun onSuccess(file: String) = done(file)

                    override fun onAlreadyDownload(file: String) = done(file)

                    override fun onProgress(progress: Int) {}

                    // On failure the downloading mark is removed and the grid is refreshed, so the
                    // cell stops showing as in progress.
                    override fun onFailed(exception: Exception) {
                        activity?.runOnUiThread {
                            adapter.unmarkDownloading(item.id)
                            adapter.notifyDataSetChanged()
                            Toast.makeText(requireContext(), "网络异常，请重试", Toast.LENGTH_SHORT).show()
                        }
                    }

                    // Touches no views and uses postValue, which delivers to the main thread. The
                    // style is not applied in this method; applying it is left to the
                    // downloadSuccess observer.
                    private fun done(file: String) {
                        info.materialLocalPath = file
                        item.localPath = file
                        downloadSuccess.postValue(info)
                    }
                })
            return
        }
        model.applyStyle(model.currentStyle().apply {
            // The font file comes from FontFileManager.locateFontFile given the material's local
            // path, and cloudId keeps the material id alongside it.
            fontPath = FontFileManager.locateFontFile(item.localPath)
            cloudId = item.id
        })
    }

    /** Reads and writes the style of the selected text asset. */
    class StyleViewModel {
        /**
         * With no selected word this returns a new default HVEWordStyle, which applyStyle then
         * drops.
         */
        fun currentStyle(): HVEWordStyle = HwEditor.selectedWord()?.wordStyle?.copy() ?: HVEWordStyle()

        fun applyStyle(style: HVEWordStyle) {
            val word = HwEditor.selectedWord() ?: return
            // Assigning the whole style is what puts the edit onto the word; redraw then refreshes
            // the preview.
            word.wordStyle = style
            HwEditor.redraw()
        }
    }
}
