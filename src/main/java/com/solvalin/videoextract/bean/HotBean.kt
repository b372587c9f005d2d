package com.solvalin.videoextract.bean

/** One row of a hot-search list: its title and its heat. */
class HotBean(var title: String? = null, var hot: String? = null)
