// Stands in for the Huawei video editor SDK: the timeline holds the video and sticker lanes and the current time.
package com.huawei.hms.videoeditor.sdk;

import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.sdk.lane.HVEStickerLane;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;

import java.util.ArrayList;
import java.util.List;

public class HVETimeLine {
    private final List<HVEVideoLane> videoLanes = new ArrayList<>();
    private final List<HVEStickerLane> stickerLanes = new ArrayList<>();
    private long currentTime;

    public HVEVideoLane appendVideoLane() {
        HVEVideoLane lane = new HVEVideoLane(videoLanes.size());
        videoLanes.add(lane);
        return lane;
    }

    public HVEStickerLane appendStickerLane() {
        HVEStickerLane lane = new HVEStickerLane(stickerLanes.size());
        stickerLanes.add(lane);
        return lane;
    }

    public HVEVideoLane getVideoLane(int index) {
        return index >= 0 && index < videoLanes.size() ? videoLanes.get(index) : null;
    }

    public HVEStickerLane getStickerLane(int index) {
        return index >= 0 && index < stickerLanes.size() ? stickerLanes.get(index) : null;
    }

    public List<HVEStickerLane> getAllStickerLane() {
        return new ArrayList<>(stickerLanes);
    }

    /** The end of the longest lane, in ms. */
    public long getDuration() {
        long duration = 0L;
        List<HVELane> lanes = new ArrayList<>(videoLanes);
        lanes.addAll(stickerLanes);
        for (HVELane lane : lanes) {
            duration = Math.max(duration, lane.getEndTime());
        }
        return duration;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    void setCurrentTime(long time) {
        this.currentTime = time;
    }
}
