package com.solvalin.videoextract.tools.view

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher

/**
 * Time-setting popup; its close button (ClickDispatcher case 8) dismisses it.
 */
class TimeSettingDialog(context: Context) : Dialog(context, 2131951910) {
    init {
        setContentView(TextView(context).apply { text = "关闭"; setOnClickListener(ClickDispatcher(8, this@TimeSettingDialog)) })
    }
}
