package com.huawei.hms.videoeditor.ui.actions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.solvalin.videoextract.R

@SuppressLint("MissingInflatedId")
class VipPromptDialog(val context: Context, videoDuration: String,from:String, listener: ActionListener) {
    val dialog: AlertDialog
    init {
        val view = LayoutInflater.from(context).inflate(R.layout.activity_vip_stub, null)
        // show() runs inside the constructor, so creating an instance displays the dialog right
        // away.
        dialog =  AlertDialog.Builder(context,R.style.Base_Theme_AppCompat_Light_DarkActionBar).setView(view).setCancelable(true).show()
        // main_message shows only when showDiscuss is true and HasDiscuss is false; the !! throws
        // if get returns null.
        view.findViewById<View>(R.id.main_message).visibility=if (!KvStore.get("HasDiscuss",false)!!&&KvStore.get("showDiscuss",false)==true)View.VISIBLE else View.GONE
        //广告卡
        view.findViewById<View>(R.id.ad_read).visibility =if (NumberUtils.toLong(videoDuration)<NumberUtils.toLong("VIDEO_TIME")&&KvStore.get("showAdvert",false)==true)View.VISIBLE else View.GONE
        // pay_link and close_dialog only dismiss, without calling the listener.
        view.findViewById<View>(R.id.pay_link).setOnClickListener{
            dialog.dismiss()

        }
        // main_message and ad_read both report through onCancel.
        view.findViewById<View>(R.id.main_message).setOnClickListener{
            dialog.dismiss()
            listener.onCancel()
        }
        //广告
        view.findViewById<View>(R.id.ad_read).setOnClickListener{
            dialog.dismiss()
            listener.onCancel()
        }
        view.findViewById<ImageView>(R.id.close_dialog).setOnClickListener{
            dialog.dismiss()
        }

    }

    interface ActionListener {
        /**
         * 广告
         */
        fun onCancel()

        /**
         * 购买
         */
        fun onConfirm()


    }


}
