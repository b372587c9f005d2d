// Stands in for the Huawei video editor SDK: a text asset on a sticker lane, with its style, bubble, flower and animations.
package com.huawei.hms.videoeditor.sdk.asset;

import com.huawei.hms.videoeditor.sdk.bean.HVESize;
import com.huawei.hms.videoeditor.sdk.bean.HVEWordStyle;

public class HVEWordAsset extends HVEVisibleAsset {
    private String text;
    private HVEWordStyle wordStyle = new HVEWordStyle();
    private String bubblePath;
    private String flowerPath;
    private final String[] animations = new String[2];
    private final long[] animationDurations = {500L, 500L};

    public HVEWordAsset(String text, long startTime, long endTime) {
        super(null, startTime, endTime, new HVESize(0f, 0f));
        this.text = text;
    }

    @Override
    public HVEAssetType getType() {
        return HVEAssetType.WORD;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public HVEWordStyle getWordStyle() {
        return wordStyle;
    }

    public void setWordStyle(HVEWordStyle style) {
        this.wordStyle = style;
    }

    public String getBubblePath() {
        return bubblePath;
    }

    public void setBubblePath(String path) {
        this.bubblePath = path;
    }

    public String getFlowerPath() {
        return flowerPath;
    }

    public void setFlowerPath(String path) {
        this.flowerPath = path;
    }

    /** The animation material of a slot (0 enter, 1 exit), or null. */
    public String getAnimation(int slot) {
        return animations[slot];
    }

    public long getAnimationDuration(int slot) {
        return animationDurations[slot];
    }

    public void setAnimation(int slot, String path, long duration) {
        animations[slot] = path;
        animationDurations[slot] = duration;
    }
}
