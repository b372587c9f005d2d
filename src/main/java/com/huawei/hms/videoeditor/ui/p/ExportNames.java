package com.huawei.hms.videoeditor.ui.p;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names an export: the label followed by the current date and time.
 */
public final class ExportNames {
    private ExportNames() {
    }

    /**
     * For example "视频特效_20240101_120000".
     */
    public static String withDate(Context context, String label) {
        // The pattern stops at seconds, so two exports in the same second get the same name.
        return label + "_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }
}
