// Stands in for the Huawei video editor SDK: the main lane, whose videos play one after another.
package com.huawei.hms.videoeditor.sdk.lane;

import android.media.MediaMetadataRetriever;

import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;

public class HVEVideoLane extends HVELane {
    public HVEVideoLane(int index) {
        super(index);
    }

    /** Appends the video at path after the lane's end; width, height and length come from the file. */
    public HVEVideoAsset appendVideoAsset(String path) {
        long duration = 0L;
        int width = 0;
        int height = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            duration = parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            width = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = (int) parse(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException e) {
            // An unreadable file gives an asset of length 0.
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
        long start = getEndTime();
        return add(new HVEVideoAsset(path, start, start + duration, width, height));
    }

    private static long parse(String value) {
        try {
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
