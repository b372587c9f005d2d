// Stands in for the Huawei video editor SDK's material service: the cloud cannot be had, so the library is the
// folders under <files>/materials/<type>/<id>, and a "download" finds the folder already there or fails.
package com.huawei.hms.videoeditor.materials;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class HVEMaterialsManager {
    public static final String TYPE_CURVE_SPEED = "curve_speed";
    public static final String TYPE_FILTER = "filter";
    public static final String TYPE_FONT = "font";
    public static final String TYPE_BUBBLE = "bubble";
    public static final String TYPE_FLOWER = "flower";
    public static final String TYPE_ANIMATION = "animation";

    private HVEMaterialsManager() {
    }

    private static File typeDir(Context context, String type) {
        return new File(new File(context.getFilesDir(), "materials"), type);
    }

    /** The materials of a type, sorted by id; the name is the folder name. */
    public static List<HVEMaterial> queryMaterials(Context context, String type) {
        List<HVEMaterial> result = new ArrayList<>();
        File[] dirs = typeDir(context, type).listFiles(File::isDirectory);
        if (dirs == null) {
            return result;
        }
        Arrays.sort(dirs);
        for (File dir : dirs) {
            result.add(new HVEMaterial(dir.getName(), dir.getName(), dir.getPath()));
        }
        return result;
    }

    public static void downloadMaterialById(Context context, String type, String id,
            HVEDownloadMaterialListener listener) {
        File dir = new File(typeDir(context, type), String.valueOf(id));
        if (dir.isDirectory()) {
            listener.onAlreadyDownload(dir.getPath());
        } else {
            listener.onFailed(new FileNotFoundException("material " + id + " is not in " + dir.getParent()));
        }
    }
}
