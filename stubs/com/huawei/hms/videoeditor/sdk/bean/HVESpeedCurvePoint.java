// Stands in for the Huawei video editor SDK: one point of a speed curve (position 0..1 in the clip, speed factor).
package com.huawei.hms.videoeditor.sdk.bean;

public class HVESpeedCurvePoint {
    public float timeFactor;
    public float speed;

    public HVESpeedCurvePoint(float timeFactor, float speed) {
        this.timeFactor = timeFactor;
        this.speed = speed;
    }
}
