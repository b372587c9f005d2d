// Stands in for the Huawei video editor SDK: a ratio num:dem, used for the canvas proportion.
package com.huawei.hms.videoeditor.sdk.bean;

public class HVERational {
    public final int num;
    public final int dem;

    public HVERational(int num, int dem) {
        this.num = num;
        this.dem = dem;
    }
}
