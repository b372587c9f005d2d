// Stands in for the Huawei video editor SDK: the style of a text asset (its font file and the material it came from).
package com.huawei.hms.videoeditor.sdk.bean;

public class HVEWordStyle {
    private String fontPath;
    private String cloudId;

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

    public HVEWordStyle copy() {
        HVEWordStyle style = new HVEWordStyle();
        style.fontPath = fontPath;
        style.cloudId = cloudId;
        return style;
    }
}
