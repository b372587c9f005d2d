// Stands in for the Huawei video editor SDK: a lane of text and sticker assets laid over the video.
package com.huawei.hms.videoeditor.sdk.lane;

import com.huawei.hms.videoeditor.sdk.asset.HVEWordAsset;

public class HVEStickerLane extends HVELane {
    public HVEStickerLane(int index) {
        super(index);
    }

    public HVEWordAsset appendWord(String text, long startTime, long duration) {
        return add(new HVEWordAsset(text, startTime, startTime + duration));
    }
}
