package com.solvalin.videoextract.tools.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Audio editing strip; DispatchRunnable 18 re-measures and redraws it.
 */
class AudioEditView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** Asks for a new measure and layout pass with the current content. */
    fun prepare() {
        requestLayout()
    }

    /** Redraws the view. */
    fun refresh() {
        invalidate()
    }
}
