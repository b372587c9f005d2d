package com.huawei.hms.videoeditor.ui.actions

/**
 * One piece of generated text; end is set on the piece that closes the text.
 */
class ContentChunk(@JvmField val end: String?)
