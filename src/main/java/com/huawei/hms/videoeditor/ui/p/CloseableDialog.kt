package com.huawei.hms.videoeditor.ui.p

import android.app.Dialog
import android.content.Context

/**
 * 由关闭按钮 (ClickDispatcher 25) 关闭的对话框
 */
open class CloseableDialog(context: Context, themeResId: Int) : Dialog(context, themeResId)
