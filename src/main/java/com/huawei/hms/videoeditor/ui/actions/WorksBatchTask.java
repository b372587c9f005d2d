/*
 * Runs one of two jobs on the batch works screen against its mediaList. Code 0 appends the files
 * found in the text directory, and every other code deletes the selected files, then clears and
 * reloads the list. Both then post a WorksRefreshTask with code 0 or 1 to the recycler view 100 ms
 * later, so the refresh sees the filled list.
 */
package com.huawei.hms.videoeditor.ui.actions;

import com.solvalin.videoextract.bean._MediaInfo;
import com.solvalin.videoextract.ui.WorksFileListBatchActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WorksBatchTask implements Runnable {
    /**
     * 0 selects the initial load; any other value selects delete-and-reload.
     */
    public final int kind;
    public final WorksFileListBatchActivity activity;

    public WorksBatchTask(WorksFileListBatchActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        WorksFileListBatchActivity activity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList<_MediaInfo> mediaList = activity.mediaList;
                // Nothing is cleared first, so this expects an empty list; running it twice would
                // list each file twice.
                mediaList.addAll(FileUtils.queryFiles(activity, StorageConstants.textDir));
                activity.getBinding().viewRecyclerView.postDelayed(new WorksRefreshTask(activity, 0), 100L);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ArrayList<_MediaInfo> currentList = activity.mediaList;
                int size = currentList.size();
                // Delete every selected file, then reload the list.
                for (int index = 0; index < size; index++) {
                    if (currentList.get(index).isSelect()) {
                        String url = currentList.get(index).getUrl();
                        Intrinsics.checkNotNullExpressionValue(url, "mList[i].url");
                        // Each deleted path is then scanned so the media index drops it.
                        FileHelper.deleteFile(url);
                        String scannedUrl = currentList.get(index).getUrl();
                        Intrinsics.checkNotNullExpressionValue(scannedUrl, "mList[i].url");
                        FileHelper.scanFile(activity, scannedUrl);
                    }
                }
                // The list is cleared only after the loop, so indices stay valid while files are
                // deleted.
                currentList.clear();
                ArrayList<_MediaInfo> reloadedList = activity.mediaList;
                reloadedList.addAll(FileUtils.queryFiles(activity, StorageConstants.textDir));
                activity.getBinding().viewRecyclerView.postDelayed(new WorksRefreshTask(activity, 1), 100L);
                return;
        }
    }
}
