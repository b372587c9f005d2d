package com.solvalin.videoextract.bean

/**
 * One entry of a link history; time is when it was saved, in epoch milliseconds.
 */
class LinksBean(var url: String? = null, var time: Long = 0)
