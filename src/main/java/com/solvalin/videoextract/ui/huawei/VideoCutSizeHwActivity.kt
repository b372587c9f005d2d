/*
 * Lets the user pick a crop frame over the video and exports the cropped result. initView opens
 * the shared editor on the path from the intent, and a worker thread then pulls the first frame
 * for the crop view. Each crop change lands in onCropChanged, which turns pixel bounds into
 * fractions of the picture, with y counted from the bottom, and sets them as the video asset's
 * cut. Save exports through HwEditor, and onDestroy closes the editor.
 */
package com.solvalin.videoextract.ui.huawei

import android.graphics.RectF
import android.media.MediaMetadataRetriever
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.bean.HVECut
import com.huawei.hms.videoeditor.ui.actions.CaseDispatchRunnable
import com.huawei.hms.videoeditor.ui.actions.RunnableDispatcher
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.bean.MediaData
import com.solvalin.videoextract.databinding.ActivityCropNewBinding
import com.solvalin.videoextract.ui.huawei.util.CropView

/**
 * 视频裁剪: shows a frame of the video under the crop frame, keeps the chosen frame as MediaData
 * fractions (y from the bottom), sets it on the video asset and exports.
 */
class VideoCutSizeHwActivity : BaseActivityKt<ActivityCropNewBinding>(), CropView.ICropListener {
    /**
     * Picture size in pixels that the crop bounds are divided by. While either is zero or less,
     * onCropChanged stores the rectangle and nothing else.
     */
    @JvmField var imageWidth: Float = 0f
    @JvmField var imageHeight: Float = 0f
    @JvmField var fullRect: RectF = RectF()
    @JvmField var cropRect: RectF = RectF()
    @JvmField var mediaData: MediaData? = MediaData()
    private var editor: HuaweiVideoEditor? = null
    private var videoPath: String? = null

    override fun initData() {
        videoPath = intent.getStringExtra(HwEditor.EXTRA_PATH)
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "视频裁剪")
        val editor = HwEditor.open(this, videoPath)
        this.editor = editor
        val asset = HwEditor.videoAsset(editor)
        if (asset != null) {
            binding.imageCropView.post(RunnableDispatcher(8, this, asset))
        }
        val path = videoPath ?: return
        Thread {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(path)
                // The decode runs on this worker thread, and the view is updated through post so
                // the update runs on the view's thread.
                binding.videoCropView.frame = retriever.getFrameAtTime(0)
                binding.videoCropView.post(CaseDispatchRunnable(4, binding.videoCropView))
            } catch (e: RuntimeException) {
                // No frame: the crop frame is shown over an empty picture.
            } finally {
                // In finally, so the retriever is released whether a frame came or not.
                retriever.release()
            }
        }.start()
    }

    override fun initListeners() {
        binding.viewSave.setOnClickListener { HwEditor.export(this, editor, "视频裁剪") }
    }

    override fun onCropChanged(cropRect: RectF) {
        this.cropRect = cropRect
        val data = mediaData ?: return
        if (imageWidth <= 0f || imageHeight <= 0f) {
            return
        }
        data.glLeftBottomX = cropRect.left / imageWidth
        // Example: with a 1000x500 picture and a crop with left 100, top 100 and bottom 400, left
        // is 100/1000 = 0.1, the bottom edge is 1 - 400/500 = 0.2 and the top edge is 1 - 100/500
        // = 0.8.
        data.glLeftBottomY = 1f - cropRect.bottom / imageHeight
        data.glRightTopX = cropRect.right / imageWidth
        data.glRightTopY = 1f - cropRect.top / imageHeight
        HwEditor.videoAsset(editor)?.hveCut = HVECut(data.glLeftBottomX, data.glLeftBottomY, data.glRightTopX, data.glRightTopY)
    }

    override fun onDestroy() {
        super.onDestroy()
        HwEditor.close(editor)
    }
}
