package com.huawei.hms.videoeditor.ui.p;

import android.content.Context;

import com.huawei.hms.videoeditor.ui.actions.StorageConstants;

import java.io.File;

/**
 * Builds the output path of an exported video in the download folder.
 */
public final class ExportPaths {
    private ExportPaths() {
    }

    /**
     * Returns downloadDir/name.mp4, creating the folder when it is missing.
     */
    public static String videoPath(Context context, Object name) {
        File dir = new File(StorageConstants.downloadDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The name is joined by string concatenation, so "a" gives downloadDir/a.mp4 and a null
        // name gives null.mp4.
        return new File(dir, name + ".mp4").getPath();
    }
}
