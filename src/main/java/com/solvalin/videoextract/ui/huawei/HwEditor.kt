package com.solvalin.videoextract.ui.huawei

import android.app.Activity
import android.widget.Toast
import com.huawei.hms.videoeditor.sdk.HVEExportManager
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset
import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty
import com.huawei.hms.videoeditor.ui.actions.EditorProvider
import com.huawei.hms.videoeditor.ui.actions.FileHelper
import com.huawei.hms.videoeditor.ui.actions.PrefStore
import com.solvalin.videoextract.base.BaseActivityKt

/**
 * What the editing screens share: the editor over one video, asset lookups on the shared
 * editor, and the export.
 */
object HwEditor {
    /** The intent extra that carries the video path (VideoListActivity passes the picked video under it). */
    const val EXTRA_PATH = "type"

    /** A new editor with the video on lane 0 and an empty sticker lane, handed out by EditorProvider. */
    fun open(activity: Activity, path: String?): HuaweiVideoEditor {
        // Each call makes a new editor, which the caller must pass to close().
        val editor = HuaweiVideoEditor.create(activity)
        val lane = editor.timeLine.appendVideoLane()
        if (path != null) {
            // With no path, lane 0 stays empty and videoAsset() returns null.
            lane.appendVideoAsset(path)
        }
        // Text assets go on sticker lanes, so one exists from the start for findAsset and addWord.
        editor.timeLine.appendStickerLane()
        // The shared editor is the one opened last. Fragments reach it through EditorProvider.
        EditorProvider.Holder.instance.setEditor(editor)
        return editor
    }

    fun close(editor: HuaweiVideoEditor?) {
        editor?.stopEditor()
        // The shared slot is cleared only if it still holds this editor, so closing an older
        // screen leaves a newer screen's editor in place.
        if (editor != null && EditorProvider.Holder.instance.getEditor() === editor) {
            EditorProvider.Holder.instance.setEditor(null)
        }
    }

    /**
     * The first asset on lane 0. Null when there is no lane or asset, or when that asset is not a
     * video.
     */
    fun videoAsset(editor: HuaweiVideoEditor?): HVEVideoAsset? =
        editor?.timeLine?.getVideoLane(0)?.assets?.firstOrNull() as? HVEVideoAsset

    /** The asset with this uuid on the shared editor's sticker lanes, or null. */
    fun findAsset(uuid: String?): HVEAsset? {
        val timeLine = EditorProvider.Holder.instance.getTimeLine() ?: return null
        // Searches every sticker lane and returns the first match.
        return timeLine.allStickerLane.flatMap { it.assets }.firstOrNull { it.uuid == uuid }
    }

    /** The text asset the user selected (its uuid is kept under "SelectedUUID"). */
    fun selectedWord(): HVEWordAsset? = findAsset(PrefStore.getString("SelectedUUID")) as? HVEWordAsset

    /** Seeks the shared editor to where it stands, which redraws the preview. */
    fun redraw() {
        val editor = EditorProvider.Holder.instance.getEditor()
        editor?.seekTimeLine(editor.timeLine.currentTime)
    }

    /** Shows the loading dialog and exports the video, 1920x1080, to a new file named after label. */
    fun export(activity: BaseActivityKt<*>, editor: HuaweiVideoEditor?, label: String) {
        activity.showLoading("正在操作中...")
        val path = FileHelper.videoOutputPath(activity, "mp4", label)
        HVEExportManager().exportVideo(editor, HwExportCallback(activity, path), HVEVideoProperty(1920, 1080), path)
    }
}

/**
 * Ends an export: hides the loading dialog, registers the file with the media store and tells
 * the user where it went, or that it failed.
 */
open class HwExportCallback(private val activity: BaseActivityKt<*>, private val path: String) :
    HVEExportManager.HVEExportVideoCallback {

    /**
     * Progress is not shown. The loading dialog stays until the export finishes or fails.
     */
    override fun onCompileProgress(time: Long, duration: Long) {
    }

    override fun onCompileFinished() {
        // UI work is posted to the main thread, so the callback thread does not matter.
        activity.runOnUiThread {
            activity.hideLoading()
            FileHelper.scanFile(activity, path)
            Toast.makeText(activity, "已保存到：$path", Toast.LENGTH_LONG).show()
        }
    }

    override fun onCompileFailed(errCode: Int, errMsg: String?) {
        activity.runOnUiThread {
            activity.hideLoading()
            Toast.makeText(activity, "导出失败：$errMsg", Toast.LENGTH_LONG).show()
        }
    }
}
