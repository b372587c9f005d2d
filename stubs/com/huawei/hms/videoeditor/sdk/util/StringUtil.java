// Stands in for the Huawei video editor SDK's string helper.
package com.huawei.hms.videoeditor.sdk.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
