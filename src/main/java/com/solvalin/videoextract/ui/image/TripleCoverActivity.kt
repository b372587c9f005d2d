/*
 * Shows the picture from extra "type" for a cover crop. Its fields are exposed to the click and
 * layout handlers, which do the crop and report where the picture is drawn.
 */
package com.solvalin.videoextract.ui.image

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.huawei.hms.videoeditor.ui.actions.ViewLayoutListener
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityImagCutSizeBinding

/**
 * Cover crop: the user frames part of the picture of extra "type", and ViewClickDispatcher 26 crops it with ffmpeg
 * into a new cover.
 */
class TripleCoverActivity : BaseActivityKt<ActivityImagCutSizeBinding>() {
    /**
     * Plain Java fields, so the handlers outside this class can read and write them directly.
     */
    @JvmField var inputPath = ""
    @JvmField var outputPath: String? = null
    @JvmField var videoWidth = 0
    @JvmField var videoHeight = 0

    override fun initData() {
        inputPath = intent.getStringExtra("type") ?: ""
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "三联封面")
        binding.viewImage.setImageBitmap(BitmapFactory.decodeFile(inputPath))
        // Same layout hook as the watermark screen, with 1 instead of 0.
        binding.viewImage.addOnLayoutChangeListener(ViewLayoutListener(this, 1))
    }

    override fun initListeners() {
        binding.viewSave.setOnClickListener(ViewClickDispatcher(26, this))
    }

    /**
     * Uses the same fit-centre calculation as the watermark screen.
     */
    fun getImageViewWH(view: ImageView): IntArray = imageFrame(view)
}
