package com.solvalin.videoextract.bean

/**
 * The crop rectangle of a video as fractions of its size, with y counted from the bottom
 * (OpenGL style); all zero means no crop was saved.
 */
class MediaData(
    var glLeftBottomX: Float = 0f,
    var glLeftBottomY: Float = 0f,
    var glRightTopX: Float = 0f,
    var glRightTopY: Float = 0f
)
