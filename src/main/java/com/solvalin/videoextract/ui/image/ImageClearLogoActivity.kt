/*
 * Lets the user frame a watermark on an image and paints it over. The frame is picked on the crop
 * view in view pixels. startClearLogo scales it to the image's real size, clamps it inside the
 * picture and runs ffmpeg's delogo filter into a new PNG. On success it raises a usage count and
 * opens the result. VipDialogCallback can run startClearLogo again after a watched ad.
 */
package com.solvalin.videoextract.ui.image

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.widget.ImageView
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.huawei.hms.videoeditor.ui.actions.RewardAdHelper
import com.huawei.hms.videoeditor.ui.actions.ViewLayoutListener
import com.huawei.hms.videoeditor.ui.actions.VipPromptDialog
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityImageClearLogoBinding
import com.solvalin.videoextract.ui.video.FFmpegTask
import com.umeng.analytics.MobclickAgent

/**
 * Removes a watermark: the user frames it on the image of extra "type", and ffmpeg's delogo
 * paints it over (ClickDispatcher 26 checks the usage limit first).
 */
class ImageClearLogoActivity : BaseActivityKt<ActivityImageClearLogoBinding>() {
    /**
     * Stays empty when the extra is missing; the image then cannot be decoded, and the size check
     * in startClearLogo stops the run.
     */
    var inputPath = ""

    override fun initData() {
        inputPath = intent.getStringExtra("type") ?: ""
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "图片去水印")
        binding.mImageView.setImageBitmap(BitmapFactory.decodeFile(inputPath))
        // Code listening for layout changes gets this activity and 0, and can ask for the drawn
        // picture's place through getImageViewWH.
        binding.mImageView.addOnLayoutChangeListener(ViewLayoutListener(this, 0))
    }

    override fun initListeners() {
        binding.viewSave.setOnClickListener(ClickDispatcher(26, this))
    }

    fun getImageViewWH(view: ImageView): IntArray = imageFrame(view)

    fun startClearLogo() {
        // Read as left, top, right and bottom in the crop rect's pixels: width is cut[2] - cut[0].
        val cut = binding.cvVideo.getCutArr()
        // Only the size is decoded, so no bitmap memory is used to find the scale.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(inputPath, size)
        // Below 4 px, the clamp ranges below would be empty: a 4-px side already leaves only x = 1
        // and w = 1.
        if (size.outWidth < 4 || size.outHeight < 4) {
            Toast.makeText(this, "图片无法读取", Toast.LENGTH_SHORT).show()
            return
        }
        // Converts from view pixels to image pixels. For example, a 1000x800 image under a 500x400
        // rect gives sx = sy = 2, so cut [100, 50, 300, 250] becomes x=200, y=100, w=400, h=400.
        val sx = size.outWidth / binding.cvVideo.getRectWidth().toFloat()
        val sy = size.outHeight / binding.cvVideo.getRectHeight().toFloat()
        // delogo needs the band inside the picture, one pixel off each edge.
        val x = (cut[0] * sx).toInt().coerceIn(1, size.outWidth - 3)
        val y = (cut[1] * sy).toInt().coerceIn(1, size.outHeight - 3)
        val w = ((cut[2] - cut[0]) * sx).toInt().coerceIn(1, size.outWidth - x - 2)
        val h = ((cut[3] - cut[1]) * sy).toInt().coerceIn(1, size.outHeight - y - 2)
        val out = FileHelper.imageOutputPath(this, "png", "去水印")
        FFmpegTask.run(this, arrayOf("ffmpeg", "-y", "-i", inputPath, "-vf", "delogo=x=$x:y=$y:w=$w:h=$h", out), out) {
            // The count rises only after ffmpeg finishes, so failed or cancelled runs are not
            // counted.
            PrefStore.put(PrefStore.getCount("VIDEO_TAG_IMAGE_CLEARLOGO") + 1, "VIDEO_TAG_IMAGE_CLEARLOGO")
            startActivity(Intent(this, ShowImageActivity::class.java).putExtra("type", out))
        }
    }

    /** The limit prompt's answers: a watched ad unlocks one removal, a review resets the count. */
    class VipDialogCallback(private val activity: ImageClearLogoActivity) : VipPromptDialog.Listener {
        override fun onConfirm() {
            RewardAdHelper.show(activity, activity, object : RewardAdHelper.Callback {
                override fun onResult(success: Boolean, msg: String?, count: Int?) {
                    if (success) {
                        // A separate count for ad-unlocked runs; the removal then starts directly.
                        PrefStore.put(PrefStore.getCount("VIDEO_TAG_IMAGE_CLEARLOGO_WT") + 1, "VIDEO_TAG_IMAGE_CLEARLOGO_WT")
                        activity.startClearLogo()
                    }
                }
            })
        }

        override fun onReview() {
            // Stores one less than MAX_TIMES as the count, or 1 when MAX_TIMES is not set.
            PrefStore.put((PrefStore.getInt("MAX_TIMES") ?: 2) - 1, "VIDEO_TAG_IMAGE_CLEARLOGO")
            MobclickAgent.onEvent(activity, "EVENT_REVIEW", "EVENT_REVIEW")
        }
    }
}

/** Where a fit-centre ImageView draws its picture: left, top, width, height. */
internal fun imageFrame(view: ImageView): IntArray {
    // With no picture set, the whole view is reported.
    val drawable = view.drawable ?: return intArrayOf(0, 0, view.width, view.height)
    val values = FloatArray(9)
    view.imageMatrix.getValues(values)
    // The matrix scale times the picture's own size gives the drawn size, which is then centred. A
    // 1000x500 picture at scale 1.08 in a 1080x1920 view gives [0, 690, 1080, 540].
    val w = (drawable.intrinsicWidth * values[Matrix.MSCALE_X]).toInt()
    val h = (drawable.intrinsicHeight * values[Matrix.MSCALE_Y]).toInt()
    return intArrayOf((view.width - w) / 2, (view.height - h) / 2, w, h)
}
