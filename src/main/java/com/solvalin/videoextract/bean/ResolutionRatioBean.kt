package com.solvalin.videoextract.bean

/** One resolution choice (fbl, e.g. "1080P") and whether it is selected. */
class ResolutionRatioBean(var fbl: String? = null, var isSelect: Boolean = false)
