/*
 * Lets the user choose a canvas aspect ratio for the video, preview it and export it. initView
 * opens the editor, works out the video's own ratio and fills a horizontal list whose icons line
 * up with the ratio list index for index. A click sets the canvas ratio on the editor and seeks to
 * the last play position so the preview redraws. Play callbacks keep currentTime and the play
 * button in step; onPause pauses playback, and onDestroy closes the editor once it exists.
 */
package com.solvalin.videoextract.ui.huawei

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.bean.HVERational
import com.huawei.hms.videoeditor.ui.actions.DispatchRunnable
import com.huawei.hms.videoeditor.ui.p.ViewClickDispatcher
import com.huawei.hms.videoeditor.ui.p.ClickDispatcher
import com.solvalin.videoextract.R
import com.solvalin.videoextract.adapter.ProportionAdapter
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityVideoProportionBinding

/**
 * 画布比例: plays the video on the editor, picks the canvas ratio and exports.
 */
class VideoProportionActivity : BaseActivityKt<ActivityVideoProportionBinding>() {
    @JvmField var isPlaying = false
    /**
     * Last reported play position; item clicks seek here, using 0 when it is null.
     */
    @JvmField var currentTime: Long? = 0L
    lateinit var editor: HuaweiVideoEditor
    @JvmField var videoDuration: Long = 0L
    var videoPath: String? = null
    /**
     * Index of the highlighted entry, starting at 0, the video's own ratio.
     */
    var selectedPosition = 0
    private var adapter: ProportionAdapter? = null

    override fun initData() {
        videoPath = intent.getStringExtra(HwEditor.EXTRA_PATH)
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "画布比例")
        editor = HwEditor.open(this, videoPath)
        videoDuration = editor.timeLine.duration
        editor.setPlayCallback(object : HuaweiVideoEditor.PlayCallback {
            override fun onPlayProgress(time: Long) {
                currentTime = time
            }

            override fun onPlayStopped() {}

            override fun onPlayFinished() {
                isPlaying = false
                binding.viewPlays.isSelected = false
            }

            override fun onPlayFailed() {
                onPlayFinished()
            }
        })
        val size = HwEditor.videoAsset(editor)?.size
        // Reduced by the greatest common divisor: 1920x1080 has a gcd of 120 and gives 16:9. A
        // missing or zero size falls back to 16:9.
        val original = if (size != null && size.width > 0 && size.height > 0) {
            val w = size.width.toInt()
            val h = size.height.toInt()
            val divisor = gcd(w, h)
            HVERational(w / divisor, h / divisor)
        } else {
            HVERational(16, 9)
        }
        // Index 5 is 2.35:1 kept scaled by 100, as ProportionAdapter prints it.
        val ratios = arrayListOf(
            original, HVERational(16, 9), HVERational(9, 16), HVERational(4, 3), HVERational(3, 4),
            HVERational(235, 100), HVERational(1, 1), original
        )
        // Eight icons, one for each entry of ratios in the same order.
        val icons = listOf(
            R.drawable.ic_crop_original, R.drawable.ic_crop_16_9, R.drawable.ic_crop_9_16, R.drawable.ic_crop_4_3,
            R.drawable.ic_crop_3_4, R.drawable.ic_crop_2151, R.drawable.ic_crop_1_1, R.drawable.ic_crop_custom
        )
        adapter = ProportionAdapter(this, ratios).also {
            it.selectedPosition = selectedPosition
            it.submitList(icons)
            it.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<Int> {
                override fun onClick(adapter: BaseQuickAdapter<Int, *>, view: View, position: Int) {
                    selectedPosition = position
                    it.selectedPosition = position
                    it.notifyDataSetChanged()
                    // The first and the last entry keep the video's own ratio.
                    editor.setCanvasRatio(if (position == 0 || position == ratios.size - 1) null else ratios[position])
                    // Seeking to the same spot redraws the preview with the new canvas.
                    editor.seekTimeLine(currentTime ?: 0L)
                }
            })
        }
        binding.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recycler.adapter = adapter
        binding.recycler.post(DispatchRunnable(26, this))
    }

    override fun initListeners() {
        binding.viewPlays.setOnClickListener(ViewClickDispatcher(20, this))
        binding.viewSave.setOnClickListener(ClickDispatcher(22, this))
    }

    override fun onPause() {
        super.onPause()
        if (isPlaying) {
            isPlaying = false
            binding.viewPlays.isSelected = false
            editor.pauseTimeLine()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // editor is lateinit and assigned only in initView. The check skips close if initView
        // never ran, where reading editor would throw.
        if (::editor.isInitialized) {
            HwEditor.close(editor)
        }
    }

    /**
     * Euclid's method, for example gcd(1920, 1080), then gcd(1080, 840), gcd(840, 240), gcd(240,
     * 120) and gcd(120, 0), which gives 120.
     */
    private fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)

    /**
     * Adds nothing to HwExportCallback, so it behaves the same way.
     */
    class ExportCallback(activity: VideoProportionActivity, path: String) : HwExportCallback(activity, path)

}
