package com.solvalin.videoextract.bean;

/**
 * One local media file as the lists show it. size is in bytes, lastModified in epoch
 * milliseconds and duration in milliseconds; select and play are the row's selection and
 * playback flags.
 */
public class _MediaInfo {
    /**
     * No setter validates its input; a file without duration keeps 0.
     */
    private String url;
    private String title;
    private String displayName;
    private long size;
    private long lastModified;
    private long duration;
    /**
     * Both flags start false for a new entry.
     */
    private boolean select;
    private boolean play;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Named isSelect and isPlay so Kotlin reads them as item.isSelect and item.isPlay, as the
     * adapters do; renaming breaks those call sites.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
