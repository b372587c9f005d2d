/*
 * A clickable text span that starts AgreementActivity with its type as an extra; PrivacyPolicySpan
 * reuses it with type 1.
 */
package com.solvalin.videoextract.tools.view

import android.app.Activity
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.solvalin.videoextract.ui.AgreementActivity

/**
 * The 《用户协议》 link: opens the user agreement page (AgreementActivity "type" 0).
 */
open class UserAgreementSpan(private val activity: Activity?, private val type: Int = 0) : ClickableSpan() {
    override fun onClick(widget: View) {
        // When no activity is given, the clicked view's context starts the page.
        val context = activity ?: widget.context
        context.startActivity(
            Intent(context, AgreementActivity::class.java)
                .putExtra("type", type)
        )
    }

    /**
     * super is not called, so the span keeps the text's own colour and only the underline is
     * turned off.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
