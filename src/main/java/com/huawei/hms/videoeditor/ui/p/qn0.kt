package com.huawei.hms.videoeditor.ui.p

import android.app.Dialog
import android.content.Context

/**
 * 由关闭按钮 (li 25) 关闭的对话框
 */
open class qn0(context: Context, themeResId: Int) : Dialog(context, themeResId)
