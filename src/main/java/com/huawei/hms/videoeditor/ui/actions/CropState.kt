package com.huawei.hms.videoeditor.ui.actions

/**
 * The touch state of the crop frame: whether a drag is under way, and what it moves
 * (0 none, 1-4 the corners from the top left clockwise, 5 the whole frame).
 */
class CropState {
    @JvmField var active: Boolean = false
    /**
     * Starts at 0, so a fresh state moves nothing.
     */
    @JvmField var mode: Int = 0
}
