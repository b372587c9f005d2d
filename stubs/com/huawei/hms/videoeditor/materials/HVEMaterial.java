// Stands in for the Huawei video editor SDK: one material (a folder of files) of the material library.
package com.huawei.hms.videoeditor.materials;

public class HVEMaterial {
    private final String id;
    private final String name;
    private final String localPath;

    public HVEMaterial(String id, String name, String localPath) {
        this.id = id;
        this.name = name;
        this.localPath = localPath;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLocalPath() {
        return localPath;
    }
}
