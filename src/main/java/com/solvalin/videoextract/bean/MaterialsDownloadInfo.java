/*
 * Holds one material download as plain mutable state. Each setter stores its argument unchanged
 * without checks, so progress may hold any int, and unset fields read as null or 0.
 */
package com.solvalin.videoextract.bean;

/**
 * State of one material download: which list row and data entry it belongs to, the material,
 * where the file was saved and the progress in percent.
 */
public class MaterialsDownloadInfo {
    private String contentId;
    /**
     * Two separate indexes, both 0 until set, so a 0 cannot show whether a caller ever set them.
     */
    private int position;
    private int dataPosition;
    private CloudMaterialBean materialBean;
    /**
     * Null until setMaterialLocalPath is called.
     */
    private String materialLocalPath;
    private int progress;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDataPosition() {
        return dataPosition;
    }

    public void setDataPosition(int dataPosition) {
        this.dataPosition = dataPosition;
    }

    public CloudMaterialBean getMaterialBean() {
        return materialBean;
    }

    public void setMaterialBean(CloudMaterialBean materialBean) {
        this.materialBean = materialBean;
    }

    public String getMaterialLocalPath() {
        return materialLocalPath;
    }

    public void setMaterialLocalPath(String materialLocalPath) {
        this.materialLocalPath = materialLocalPath;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
