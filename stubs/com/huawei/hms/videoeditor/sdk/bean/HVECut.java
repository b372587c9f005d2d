// Stands in for the Huawei video editor SDK: the crop of a visible asset as fractions of its size, y counted from the bottom.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVECut {
    public float glLeftBottomX;
    public float glLeftBottomY;
    public float glRightTopX;
    public float glRightTopY;

    public HVECut(float glLeftBottomX, float glLeftBottomY, float glRightTopX, float glRightTopY) {
        this.glLeftBottomX = glLeftBottomX;
        this.glLeftBottomY = glLeftBottomY;
        this.glRightTopX = glRightTopX;
        this.glRightTopY = glRightTopY;
    }
}
