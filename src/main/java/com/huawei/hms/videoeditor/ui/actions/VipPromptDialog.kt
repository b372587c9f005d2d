/*
 * Shows a dialog inflated from activity_vip_stub as soon as it is constructed, and picks its
 * options from PrefStore values. main_message appears only when HasDiscuss is false and
 * showDiscuss is true. ad_read appears only when the count stored under the videoDuration key is
 * below that of VIDEO_TIME and showAdvert is true. Tapping either one dismisses the dialog before
 * calling listener.onReview or onConfirm. pay_link and close_dialog pass clicks to dispatchers
 * with codes 7 and 8.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.R

@SuppressLint("MissingInflatedId")
class VipPromptDialog(val context: Context, videoDuration: String,from:String, listener: Listener) {
    val dialog: AlertDialog
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.activity_vip_stub, null)
        // show() builds and displays the dialog in one step, so it is already visible when the
        // listeners below are attached; setCancelable(true) lets back or an outside tap close it.
        dialog =  AlertDialog.Builder(context,R.style.Base_Theme_AppCompat_Light_DarkActionBar).setView(view).setCancelable(true).show()
        view.findViewById<View>(R.id.main_message).visibility=if (!PrefStore.getBoolean("HasDiscuss",false)!!&&PrefStore.getBoolean("showDiscuss",false)==true)View.VISIBLE else View.GONE
        //广告卡
        view.findViewById<View>(R.id.ad_read).visibility =if (PrefStore.getCount(videoDuration)<PrefStore.getCount("VIDEO_TIME")&&PrefStore.getBoolean("showAdvert",false)==true)View.VISIBLE else View.GONE
        // pay_link opens the VIP purchase page; close_dialog only dismisses.
        view.findViewById<View>(R.id.pay_link).setOnClickListener(ClickDispatcher(7, this))
        // main_message is the review path, ad_read the reward-ad path.
        view.findViewById<View>(R.id.main_message).setOnClickListener{
            dialog.dismiss()
            listener.onReview()
        }
        //广告
        view.findViewById<View>(R.id.ad_read).setOnClickListener{
            dialog.dismiss()
            listener.onConfirm()
        }
        view.findViewById<ImageView>(R.id.close_dialog).setOnClickListener(ViewClickDispatcher(8, this))

    }

    interface Listener {
        /**
         * 广告
         */
        fun onConfirm()

        /**
         * 评价
         */
        fun onReview()


    }


}
