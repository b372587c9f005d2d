// Stands in for the Huawei video editor SDK: an asset placed on a lane over [startTime, endTime] ms.
package com.huawei.hms.videoeditor.sdk.asset;

import java.util.UUID;

public abstract class HVEAsset {
    public enum HVEAssetType {
        VIDEO, WORD
    }

    private final String uuid = UUID.randomUUID().toString();
    private final String path;
    private final long startTime;
    private final long endTime;
    private int laneIndex;
    private int index;

    HVEAsset(String path, long startTime, long endTime) {
        this.path = path;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public abstract HVEAssetType getType();

    public String getUuid() {
        return uuid;
    }

    public String getPath() {
        return path;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLaneIndex() {
        return laneIndex;
    }

    public int getIndex() {
        return index;
    }

    /** Set by the lane that holds the asset. */
    public void setPosition(int laneIndex, int index) {
        this.laneIndex = laneIndex;
        this.index = index;
    }
}
