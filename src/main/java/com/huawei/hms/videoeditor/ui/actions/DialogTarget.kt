package com.huawei.hms.videoeditor.ui.actions

import android.app.Activity
import android.app.Dialog

/**
 * The screen that a [DialogRequest] shows its dialog on.
 */
class DialogTarget(@JvmField val context: Activity)

/** Shows [dialog] unless the activity is already closing. */
fun Activity.showDialog(dialog: Dialog) {
    /**
     * A finishing or destroyed activity gets no dialog, instead of one attached to a closing
     * window.
     */
    if (!isFinishing && !isDestroyed) {
        dialog.show()
    }
}
