// Stands in for the Huawei video editor SDK: a width and height in pixels.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVESize {
    public float width;
    public float height;

    public HVESize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
