package com.huawei.hms.videoeditor.ui.actions;

import com.solvalin.videoextract.bean._MediaInfo;
import com.solvalin.videoextract.databinding.ActivityWorkVideoListBinding;
import com.solvalin.videoextract.ui.WorksFileListBatchActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WorksBatchTask implements Runnable {
    public final int kind;
    public final WorksFileListBatchActivity activity;

    public WorksBatchTask(WorksFileListBatchActivity worksFileListBatchActivity, int i) {
        this.kind = i;
        this.activity = worksFileListBatchActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        WorksFileListBatchActivity worksFileListBatchActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(worksFileListBatchActivity, "this$0");
                ArrayList<_MediaInfo> arrayList = worksFileListBatchActivity.mediaList;
                String[] strArr = FileUtils.DEFAULT_TYPES;
                // Files are appended to the existing list, so it should be empty before this runs.
                arrayList.addAll(FileUtils.queryFiles(worksFileListBatchActivity, StorageConstants.FILE_TYPE));
                ((ActivityWorkVideoListBinding) worksFileListBatchActivity.getBinding()).viewRecyclerView.postDelayed(new WorksRefreshTask(worksFileListBatchActivity, 0), 100L);
                return;
            default:
                Intrinsics.checkNotNullParameter(worksFileListBatchActivity, "this$0");
                ArrayList<_MediaInfo> arrayList2 = worksFileListBatchActivity.mediaList;
                int size = arrayList2.size();
                // Delete every selected file, then reload the list.
                for (int i4 = 0; i4 < size; i4++) {
                    if (arrayList2.get(i4).isSelect()) {
                        String url = arrayList2.get(i4).getUrl();
                        Intrinsics.checkNotNullExpressionValue(url, "mList[i].url");
                        // Each file is deleted on disk and then removed from the media store so
                        // the gallery does not keep a stale entry.
                        FileHelper.deleteFile(url);
                        String url2 = arrayList2.get(i4).getUrl();
                        Intrinsics.checkNotNullExpressionValue(url2, "mList[i].url");
                        FileHelper.scanFile(worksFileListBatchActivity, url2);
                    }
                }
                // The list is cleared and queried again rather than pruned, so it matches what is
                // left on storage.
                arrayList2.clear();
                ArrayList<_MediaInfo> arrayList3 = worksFileListBatchActivity.mediaList;
                String[] strArr3 = FileUtils.DEFAULT_TYPES;
                arrayList3.addAll(FileUtils.queryFiles(worksFileListBatchActivity, StorageConstants.FILE_TYPE));
                ((ActivityWorkVideoListBinding) worksFileListBatchActivity.getBinding()).viewRecyclerView.postDelayed(new WorksRefreshTask(worksFileListBatchActivity, 1), 100L);
                return;
        }
    }
}
