// Stands in for the Huawei video editor SDK: the events of one material download.
package com.huawei.hms.videoeditor.materials;

public interface HVEDownloadMaterialListener {
    void onSuccess(String file);

    void onProgress(int progress);

    void onFailed(Exception exception);

    void onAlreadyDownload(String file);
}
