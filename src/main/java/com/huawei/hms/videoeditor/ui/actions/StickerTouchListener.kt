/*
 * Receives a sticker view's touches as down, move and up callbacks; either argument may be null.
 */
package com.huawei.hms.videoeditor.ui.actions

import android.view.MotionEvent
import com.solvalin.videoextract.tools.sticker.StickerView

interface StickerTouchListener {
    fun onStickerDown(stickerView: StickerView?, event: MotionEvent?)
    fun onStickerMove( stickerView: StickerView?,  event: MotionEvent?)
    fun onStickerUp( stickerView: StickerView?,  event: MotionEvent?)
}
