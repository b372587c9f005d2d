// Stands in for the Huawei video editor SDK: the export size (kept; the stand-in export copies the source as it is).
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEVideoProperty {
    private final int width;
    private final int height;

    public HVEVideoProperty(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
