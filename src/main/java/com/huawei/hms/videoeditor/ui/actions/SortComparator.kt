package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.bean._MediaInfo

/**
 * Orders media by modification time, the newest first; the tree builds only mode 4 (the works
 * lists).
 */
class SortComparator(private val mode: Int) : Comparator<_MediaInfo> {
    /**
     * Arguments are swapped, so the larger lastModified (the newer file) sorts first.
     */
    override fun compare(a: _MediaInfo, b: _MediaInfo): Int = b.lastModified.compareTo(a.lastModified)
}
