// Stands in for the Huawei video editor SDK: a video file on a video lane, with its speed curve and reverse.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVESize;
import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint;

import java.util.ArrayList;
import java.util.List;

public class HVEVideoAsset extends HVEVisibleAsset {
    /** Reverse events; the stand-in renders nothing, so success comes at once on the calling thread. */
    public interface HVEVideoReverseCallback {
        void onSuccess();

        void onFailed(String errCode, String errMsg);
    }

    private final List<HVESpeedCurvePoint> speedCurve = new ArrayList<>();
    private String filterPath;
    private float volume = 1f;
    private boolean videoReverse;

    public HVEVideoAsset(String path, long startTime, long endTime, int width, int height) {
        super(path, startTime, endTime, new HVESize(width, height));
    }

    @Override
    public HVEAssetType getType() {
        return HVEAssetType.VIDEO;
    }

    public List<HVESpeedCurvePoint> getSpeedCurvePoint() {
        return new ArrayList<>(speedCurve);
    }

    /** Keeps the curve; an empty list means constant speed. */
    public boolean changeSpeedCurvePoint(List<HVESpeedCurvePoint> points) {
        speedCurve.clear();
        if (points != null) {
            speedCurve.addAll(points);
        }
        return true;
    }

    public String getFilterPath() {
        return filterPath;
    }

    /** The folder of the filter material laid over the video; null for none. */
    public void setFilterPath(String path) {
        this.filterPath = path;
    }

    public float getVolume() {
        return volume;
    }

    /** 1 is the original loudness, 0 silent. */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public boolean isVideoReverse() {
        return videoReverse;
    }

    /** Reverses the video, or plays it forward again when it was reversed. */
    public void videoReverse(HVEVideoReverseCallback callback) {
        videoReverse = !videoReverse;
        callback.onSuccess();
    }
}
