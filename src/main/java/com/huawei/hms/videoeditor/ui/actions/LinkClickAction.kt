/*
 * Handles two clicks of UrlVideoExtractActivity, chosen by the index given at construction. The
 * cast is unchecked, so any other target throws ClassCastException.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.content.Intent
import android.view.View
import com.solvalin.videoextract.ui.audio.LinkListActivity
import com.solvalin.videoextract.ui.video.UrlVideoExtractActivity

// UrlVideoExtractActivity: paste (0), link history (1)
class LinkClickAction(private val target: Any, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        target as UrlVideoExtractActivity
        when (index) {
            // Index 0 pastes into the link field. Any other index opens the history under the
            // URLS_LINKS key.
            0 -> pasteLink(target, target.binding.viewEdLink)
            else -> target.startActivity(Intent(target, LinkListActivity::class.java).putExtra("type", "URLS_LINKS"))
        }
    }
}
