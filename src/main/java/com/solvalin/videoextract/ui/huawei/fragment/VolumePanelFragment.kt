/*
 * Reads the volume of HwEditor's video asset into a seek bar running from 0 to 200, and writes
 * each change back as progress / 100, so 100 means volume 1.0 and 200 means 2.0. The confirm view
 * is wired to ClickDispatcher.
 */
package com.solvalin.videoextract.ui.huawei.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.huawei.hms.videoeditor.ui.actions.EditorProvider
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.databinding.FragmentVolumePanelBinding
import com.solvalin.videoextract.ui.huawei.HwEditor

/**
 * Sets the loudness of the video (0 to 200 %); confirm closes the panel.
 */
class VolumePanelFragment : Fragment() {
    lateinit var binding: FragmentVolumePanelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVolumePanelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val asset = HwEditor.videoAsset(EditorProvider.Holder.instance.getEditor())
        binding.seekBar.max = 200
        // With no asset the bar starts at 100. toInt truncates, so a volume of 0.999 shows as 99.
        binding.seekBar.progress = ((asset?.volume ?: 1f) * 100).toInt()
        // The listener is attached after the starting progress is set, so that assignment is not
        // written back to the asset.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // With no asset, a change only moves the bar.
                asset?.volume = progress / 100f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.viewConfirm.setOnClickListener(ClickDispatcher(24, this))
    }
}
