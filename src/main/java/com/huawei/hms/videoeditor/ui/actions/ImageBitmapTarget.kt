package com.huawei.hms.videoeditor.ui.actions

import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * Puts the loaded bitmap into the given ImageView (asBitmap() requests of the image lists).
 */
class ImageBitmapTarget(imageView: ImageView) : BitmapImageViewTarget(imageView)
