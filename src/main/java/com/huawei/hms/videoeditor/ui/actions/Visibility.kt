package com.huawei.hms.videoeditor.ui.actions

/**
 * Represents the visibility of a declaration.
 */
public enum class Visibility {
    /**
     * Declared from widest to narrowest; reordering changes ordinal and compareTo results.
     */
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
