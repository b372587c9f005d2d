/*
 * Handles three controls of AudioExtractActivity, chosen by the index given at construction. The
 * target is cast unchecked on each click.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.content.Intent
import android.view.View
import com.solvalin.videoextract.tools.view.HelpDialog
import com.solvalin.videoextract.ui.audio.AudioExtractActivity
import com.solvalin.videoextract.ui.audio.LinkListActivity

// AudioExtractActivity: clear the link (0), audio history (1), help (2)
class NavigationClickListener(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as AudioExtractActivity
        when (index) {
            // Index 0 empties the link field.
            0 -> target.binding.viewEdLink.setText("")
            // Opens the same LinkListActivity as the video screens, but the AUDIO_LINKS key
            // selects the audio history. Any index above 1 shows the help dialog.
            1 -> target.startActivity(Intent(target, LinkListActivity::class.java).putExtra("type", "AUDIO_LINKS"))
            else -> HelpDialog(target).show()
        }
    }
}
