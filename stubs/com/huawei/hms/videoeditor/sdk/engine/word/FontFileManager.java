// Stands in for the Huawei video editor SDK's font lookup: finds the font file inside a downloaded material folder.
package com.huawei.hms.videoeditor.sdk.engine.word;

import java.io.File;
import java.util.Locale;

public final class FontFileManager {
    private FontFileManager() {
    }

    /** The first .ttf, .otf or .ttc file under dir (or dir itself when it is one), else null. */
    public static String locateFontFile(String dir) {
        if (dir == null) {
            return null;
        }
        File file = new File(dir);
        if (file.isFile()) {
            return isFont(file) ? file.getPath() : null;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return null;
        }
        for (File child : children) {
            String found = locateFontFile(child.getPath());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean isFont(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return name.endsWith(".ttf") || name.endsWith(".otf") || name.endsWith(".ttc");
    }
}
