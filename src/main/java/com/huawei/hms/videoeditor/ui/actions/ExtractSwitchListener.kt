package com.huawei.hms.videoeditor.ui.actions

import android.widget.CompoundButton
import com.solvalin.videoextract.ui.video.VideoExtractActivity

// VideoExtractActivity switch (6): turning it on saves the extracted video once, without the repeat-save prompt
class ExtractSwitchListener(private val target: Any, private val index: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        target as VideoExtractActivity
        // Turning the switch off does nothing. Turning it on before a video is extracted does
        // nothing either.
        if (isChecked && target.videoUrl.isNotEmpty()) {
            target.saveVideoDirect()
        }
    }
}
