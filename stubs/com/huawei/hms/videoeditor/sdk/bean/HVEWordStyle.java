// Stands in for the Huawei video editor SDK: the style of a text asset (its font file, the material it came from, and its colour).
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEWordStyle {
    private String fontPath;
    private String cloudId;
    private int fontColor = 0xFFFFFFFF;

    public String getFontPath() {
        return fontPath;
    }

    public void setFontPath(String fontPath) {
        this.fontPath = fontPath;
    }

    public String getCloudId() {
        return cloudId;
    }

    public void setCloudId(String cloudId) {
        this.cloudId = cloudId;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public HVEWordStyle copy() {
        HVEWordStyle style = new HVEWordStyle();
        style.fontPath = fontPath;
        style.cloudId = cloudId;
        style.fontColor = fontColor;
        return style;
    }
}
