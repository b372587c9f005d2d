package com.solvalin.videoextract.tools.sticker

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 贴纸视图：显示在视频预览之上的贴纸
 */
open class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
