/*
 * Trims an audio file to the span between two seek bars, both counted in milliseconds. A path
 * comes from the "type" extra or from a picked file copied locally through FFmpegTask.localCopy,
 * and open reads its duration and resets the bars to the full length; moving either bar redraws
 * the range label. cut checks the range and hands an ffmpeg command to FFmpegTask.run, with an
 * output path that keeps the input's extension.
 */
package com.solvalin.videoextract.ui.audio

import com.huawei.hms.videoeditor.ui.actions.FileUtils
import android.content.Intent
import android.widget.SeekBar
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.solvalin.videoextract.base.BaseActivityKt
import com.solvalin.videoextract.databinding.ActivityAudioCutBinding
import com.solvalin.videoextract.tools.view.HintDialog
import com.solvalin.videoextract.ui.video.FFmpegTask
import java.util.Locale

/**
 * Cuts the part between two marks out of an audio file (extra "type", or one picked here) with
 * ffmpeg; the help button shows HintDialog.
 */
class AudioCutActivity : BaseActivityKt<ActivityAudioCutBinding>() {
    private var inputPath: String? = null
    /**
     * Length in milliseconds from FileUtils.readDuration; it sets the maximum of both bars.
     */
    private var durationMs = 0L

    override fun initView() {
        setupToolbar(binding.toolbar, "音频剪切")
        intent.getStringExtra("type")?.let { open(it) }
    }

    override fun initListeners() {
        binding.viewPick.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), REQUEST_AUDIO)
        }
        binding.viewHelp.setOnClickListener { HintDialog(this).show() }
        val onChange = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = showRange()
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        }
        binding.seekStart.setOnSeekBarChangeListener(onChange)
        binding.seekEnd.setOnSeekBarChangeListener(onChange)
        binding.viewCut.setOnClickListener { cut() }
    }

    private fun open(path: String) {
        inputPath = path
        durationMs = FileUtils.readDuration(path)
        binding.tvPath.text = path
        // The bars count milliseconds, so a 90.5 s file gives a max of 90500 and the label reads
        // 0.0s - 90.5s.
        binding.seekStart.max = durationMs.toInt()
        binding.seekEnd.max = durationMs.toInt()
        binding.seekStart.progress = 0
        binding.seekEnd.progress = durationMs.toInt()
        showRange()
    }

    private fun showRange() {
        binding.tvRange.text = String.format(Locale.US, "%.1fs - %.1fs", binding.seekStart.progress / 1000f, binding.seekEnd.progress / 1000f)
    }

    private fun cut() {
        val input = inputPath
        val start = binding.seekStart.progress
        val end = binding.seekEnd.progress
        // The start bar can be dragged past the end bar, so an empty or inverted range is refused
        // here, as is cutting before a file is open.
        if (input == null || end <= start) {
            Toast.makeText(this, "请选择音频和有效的剪切范围", Toast.LENGTH_SHORT).show()
            return
        }
        // Keeps the input's container for the output; when getExtension returns empty, mp3 is
        // used.
        val ext = FileHelper.getExtension(input).ifEmpty { "mp3" }
        val out = FileHelper.videoOutputPath(this, ext, "音频剪切")
        // -y overwrites an existing output; -ss and -to take seconds with three decimals, e.g.
        // 12345 ms becomes 12.345, and Locale.US keeps a dot as the separator.
        FFmpegTask.run(this, arrayOf("ffmpeg", "-y", "-i", input, "-ss", String.format(Locale.US, "%.3f", start / 1000f),
            "-to", String.format(Locale.US, "%.3f", end / 1000f), out), out)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == REQUEST_AUDIO && resultCode == RESULT_OK && uri != null) {
            open(FFmpegTask.localCopy(this, uri, "cut_source"))
        }
    }

    companion object {
        private const val REQUEST_AUDIO = 523
    }
}
