/*
 * Sets enter and exit animations on the selected text asset. slot holds the chosen tab. A grid of
 * library animations, with a "none" entry first, and a duration bar both feed apply. apply sets
 * the animation for the current slot and redraws the preview. Switching tabs loads that slot's
 * current animation and duration into the grid and the bar.
 */
package com.solvalin.videoextract.ui.huawei.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.huawei.hms.videoeditor.materials.HVEMaterialsManager
import com.solvalin.videoextract.R
import com.solvalin.videoextract.bean.CloudMaterialBean
import com.solvalin.videoextract.databinding.FragmentEditTextAnimateBinding
import com.solvalin.videoextract.ui.huawei.HwEditor

/**
 * The animate panel: the enter and exit animations of the material library for the selected
 * text asset (entry 0 takes the animation off); the bar sets its duration, up to 3 s.
 */
class EditTextAnimateFragment : Fragment() {
    lateinit var binding: FragmentEditTextAnimateBinding
    val adapter = MaterialGridAdapter()
    private val materials = ArrayList<CloudMaterialBean>()
    /**
     * Index of the chosen tab, passed as the slot to getAnimation, getAnimationDuration and
     * setAnimation.
     */
    private var slot = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditTextAnimateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        materials.add(CloudMaterialBean().apply {
            name = "无"
            localDrawableId = R.drawable.edit_text_style_shape
        })
        HVEMaterialsManager.queryMaterials(requireContext(), HVEMaterialsManager.TYPE_ANIMATION).forEach { material ->
            materials.add(CloudMaterialBean().apply {
                id = material.id
                name = material.name
                // These entries carry localPath from the library, and that path is what
                // setAnimation receives.
                localPath = material.localPath
            })
        }
        adapter.submitList(materials)
        adapter.setOnItemClickListener { _, _, position -> apply(position) }
        binding.rlPic.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rlPic.adapter = adapter
        binding.animtext.text = HwEditor.selectedWord()?.text
        // Duration in ms, from 0 to 3000.
        binding.sbItems.max = 3000
        binding.sbItems.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so the progress set on a tab switch also calls apply, writing
            // the found animation back to the slot with that duration.
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) = apply(adapter.selectedPosition)

            override fun onStartTrackingTouch(bar: SeekBar) {}

            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        binding.tabTopLayout.setTabs(listOf("入场", "出场")) { tab ->
            slot = tab
            val word = HwEditor.selectedWord()
            // Matches by path, and entries with no path never match. A result of -1 becomes 0, the
            // "none" entry.
            adapter.selectedPosition = materials.indexOfFirst { it.localPath != null && it.localPath == word?.getAnimation(slot) }.coerceAtLeast(0)
            // Uses 500 when no text asset is selected.
            binding.sbItems.progress = (word?.getAnimationDuration(slot) ?: 500L).toInt()
            adapter.notifyDataSetChanged()
        }
    }

    /** Sets the animation at position (none for entry 0) with the bar's duration on the current slot. */
    private fun apply(position: Int) {
        // Without a selected text asset nothing happens, and the highlight does not move either.
        val word = HwEditor.selectedWord() ?: return
        adapter.selectedPosition = position
        adapter.notifyDataSetChanged()
        // Entry 0 has no localPath, so null goes in; an out-of-range position also gives null.
        word.setAnimation(slot, materials.getOrNull(position)?.localPath, binding.sbItems.progress.toLong())
        HwEditor.redraw()
    }
}
