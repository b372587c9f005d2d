package com.solvalin.videoextract.ui.huawei.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.RunnableDispatcher
import com.solvalin.videoextract.bean.MaterialEditData
import com.solvalin.videoextract.databinding.FragmentMaterialEditLayoutBinding
import com.solvalin.videoextract.tools.LiveDataBus
import com.solvalin.videoextract.ui.huawei.HwEditor
import com.solvalin.videoextract.ui.huawei.util.TextDefaultView

/**
 * The layer over the preview that shows the text materials where their assets are. A tap
 * selects one (its uuid goes under "SelectedUUID"), a drag moves its asset.
 */
class MaterialEditFragment : Fragment() {
    lateinit var binding: FragmentMaterialEditLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMaterialEditLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list replaces the whole layer; an empty list clears it.
        LiveDataBus.with("MaterialEditData").observe(viewLifecycleOwner) { list ->
            binding.contentLayout.removeAllViews()
            (list as? List<*>)?.filterIsInstance<MaterialEditData>()?.forEach { addMaterialView(it) }
        }
        // When the text panel closes, the selected text is redrawn with its new words.
        LiveDataBus.with("closePop").observe(viewLifecycleOwner) {
            // Nothing is redrawn when no text asset is selected.
            val word = HwEditor.selectedWord() ?: return@observe
            requireActivity().runOnUiThread(RunnableDispatcher(10, word, this))
        }
    }

    fun addMaterialView(data: MaterialEditData) {
        val asset = data.asset
        val view = TextDefaultView(requireContext())
        // The tag ties the view to its asset by uuid.
        view.tag = asset.uuid
        view.text = (asset as? HVEWordAsset)?.text.orEmpty()
        view.canClick = true
        view.textEditable = data.materialType == MaterialEditData.MaterialType.WORD
        // The stored selection is marked when the view is built, so a rebuilt layer keeps it.
        view.reversal = asset.uuid == PrefStore.getString("SelectedUUID")
        // Each drag writes the new rect straight to the asset.
        view.onMoved = { _, rect -> asset.setRect(rect) }
        view.setOnClickListener {
            // Stored first, so views built later mark this one.
            PrefStore.put(asset.uuid, "SelectedUUID")
            // Every view is cleared and then this one set, so only one stays marked.
            for (i in 0 until binding.contentLayout.childCount) {
                (binding.contentLayout.getChildAt(i) as? TextDefaultView)?.reversal = false
            }
            view.reversal = true
        }
        binding.contentLayout.addView(view)
        // Posted, so it runs only after the view has been added and attached.
        view.post(RunnableDispatcher(9, data, view))
    }
}
