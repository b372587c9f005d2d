/*
 * Centred, full-width dialog that cannot be cancelled and asks for an agree or refuse choice, with
 * two clickable spans in its text. Refuse calls listener.onRefuse directly, while agree goes
 * through ViewClickDispatcher. The listener is the SplashActivity passed in, so that activity
 * implements DialogClickListener. A null activity throws at construction because of activity!!.
 */
package com.solvalin.videoextract.tools.view

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup

import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.base.BaseBindingDialog
import com.solvalin.videoextract.databinding.DialogSecrecyBinding
import com.solvalin.videoextract.ui.SplashActivity

class SecrecyDialog(
    activity: SplashActivity?,
    onDialogClickListener: SplashActivity,
) : BaseBindingDialog<DialogSecrecyBinding>(activity!!, R.style.Theme_Dialog) {
    @JvmField
    val listener: DialogClickListener

    companion object {
        private val defaultValue=0
    }

     init {
        listener = onDialogClickListener
        setCancelable(false)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
        binding.viewAgree.setOnClickListener {

            // Agree taps are forwarded to a ViewClickDispatcher built with this dialog;
            // listener.onAgree is not called here.
            ViewClickDispatcher(6, this).onClick(it)
        }
        binding.viewUnAgree.setOnClickListener {
            listener.onRefuse()
        }
        val builder = SpannableStringBuilder()
        builder.append("您可以查看完整版的《用户协议》和《隐私政策》")
        val userAgreementSpan = UserAgreementSpan(activity)
        val privacyPolicySpan = PrivacyPolicySpan(activity)
        // The end-exclusive ranges cover the two bracketed titles in the text, brackets included.
        builder.setSpan(userAgreementSpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(privacyPolicySpan, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvYs.text=builder
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#f33535")), 9, 15,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(ForegroundColorSpan(Color.parseColor("#f33535")), 16, 22,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod makes the click spans respond to taps.
        binding.tvYs.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvYs.text=builder
    }


    interface DialogClickListener {
        fun onAgree()
        fun onRefuse()
    }
}
