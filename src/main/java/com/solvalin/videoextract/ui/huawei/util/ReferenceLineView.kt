package com.solvalin.videoextract.ui.huawei.util

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The guide-line layer over the materials; it draws as a plain view. */
class ReferenceLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
