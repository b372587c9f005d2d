package com.solvalin.videoextract.tools.view

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.solvalin.videoextract.ui.AgreementActivity

/**
 * The 《隐私政策》 link: opens the privacy policy page.
 */
class PrivacyPolicySpan(private val activity: Activity?) : ClickableSpan() {
    override fun onClick(widget: View) {
        val context = activity ?: widget.context
        context.startActivity(
            Intent(context, AgreementActivity::class.java)
                .putExtra("type", 1)
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
