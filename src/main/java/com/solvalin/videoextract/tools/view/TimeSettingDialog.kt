/*
 * Makes a dialog whose whole content is one text view built in code; its click is handed to
 * ClickDispatcher together with the dialog.
 */
package com.solvalin.videoextract.tools.view

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.R

/**
 * Time-setting popup; its close button (ClickDispatcher case 8) dismisses it.
 */
class TimeSettingDialog(context: Context) : Dialog(context, R.style.Theme_Dialog) {
    init {
        setContentView(TextView(context).apply { text = "关闭"; setOnClickListener(ClickDispatcher(8, this@TimeSettingDialog)) })
    }
}
