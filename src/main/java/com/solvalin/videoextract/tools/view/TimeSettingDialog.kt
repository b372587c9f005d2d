package com.solvalin.videoextract.tools.view

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.huawei.hms.videoeditor.ui.p.li

/**
 * Time-setting popup; its close button (li case 8) dismisses it.
 */
class TimeSettingDialog(context: Context) : Dialog(context, 2131951910) {
    init {
        setContentView(TextView(context).apply { text = "关闭"; setOnClickListener(li(8, this@TimeSettingDialog)) })
    }
}
