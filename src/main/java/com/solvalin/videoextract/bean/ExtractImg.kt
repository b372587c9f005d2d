package com.solvalin.videoextract.bean

/** One image of an extracted image post, and whether the user ticked it for saving. */
class ExtractImg(var url: String, var select: Boolean = false)
