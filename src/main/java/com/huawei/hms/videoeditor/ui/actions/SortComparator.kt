package com.huawei.hms.videoeditor.ui.actions

import com.solvalin.videoextract.bean._MediaInfo

/**
 * Orders media by modification time: mode 4 (the works lists) puts the newest first, any other
 * mode the oldest first.
 */
class SortComparator(private val mode: Int) : Comparator<_MediaInfo> {
    override fun compare(a: _MediaInfo, b: _MediaInfo): Int = when (mode) {
        4 -> b.lastModified.compareTo(a.lastModified)
        else -> a.lastModified.compareTo(b.lastModified)
    }
}
