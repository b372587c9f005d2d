// Stands in for the Huawei video editor SDK: renders nothing, so an export writes the timeline's first video file to the output path.
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class HVEExportManager {
    /** Export events; they arrive on the export thread. */
    public interface HVEExportVideoCallback {
        void onCompileProgress(long time, long duration);

        void onCompileFinished();

        void onCompileFailed(int errCode, String errMsg);
    }

    /**
     * The property argument is ignored here, so the output keeps the source file's encoding. The
     * Huawei SDK encodes the timeline to the requested video property.
     */
    public void exportVideo(final HuaweiVideoEditor editor, final HVEExportVideoCallback callback,
            final HVEVideoProperty property, final String outputPath) {
        new Thread(() -> export(editor, callback, outputPath), "HVEExport").start();
    }

    private void export(HuaweiVideoEditor editor, HVEExportVideoCallback callback, String outputPath) {
        HVEVideoLane lane = editor == null ? null : editor.getTimeLine().getVideoLane(0);
        List<HVEAsset> assets = lane == null ? null : lane.getAssets();
        if (assets == null || assets.isEmpty() || outputPath == null) {
            callback.onCompileFailed(1, "no video to export");
            return;
        }
        File source = new File(assets.get(0).getPath());
        long duration = editor.getTimeLine().getDuration();
        long total = Math.max(1L, source.length());
        File target = new File(outputPath);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[64 * 1024];
            long done = 0L;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                callback.onCompileProgress(duration * done / total, duration);
            }
        } catch (IOException e) {
            target.delete();
            callback.onCompileFailed(2, e.getMessage());
            return;
        }
        callback.onCompileFinished();
    }
}
