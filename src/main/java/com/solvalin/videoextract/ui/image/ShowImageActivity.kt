/*
 * Decodes the image at the path in extra "type" and shows it, with a delete button handled by a
 * separate dispatcher.
 */
package com.solvalin.videoextract.ui.image

import android.graphics.BitmapFactory
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityShowImageBinding

/**
 * Shows the image of extra "type"; it can be deleted (ViewClickDispatcher 24).
 */
class ShowImageActivity : BaseActivityKt<ActivityShowImageBinding>() {
    var imagePath = ""

    override fun initData() {
        // A missing extra leaves an empty path, and the image view then gets a null bitmap.
        imagePath = intent.getStringExtra("type") ?: ""
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "查看图片")
        binding.imageView.setImageBitmap(BitmapFactory.decodeFile(imagePath))
    }

    override fun initListeners() {
        binding.viewDelete.setOnClickListener(ViewClickDispatcher(24, this))
    }
}
