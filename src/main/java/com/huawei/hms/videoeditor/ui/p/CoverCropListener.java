package com.huawei.hms.videoeditor.ui.p;

import android.content.Intent;
import android.widget.Toast;

import com.huawei.hms.videoeditor.ui.actions.FileHelper;
import com.huawei.hms.videoeditor.ui.actions.ToastActionKt;
import com.solvalin.videoextract.ui.image.ShowImageActivity;
import com.solvalin.videoextract.ui.image.TripleCoverActivity;

import io.microshow.rxffmpeg.RxFFmpegInvoke;

/**
 * Result of the cover crop on TripleCoverActivity: progress goes to the loading text; at the end
 * the image is added to the media store, a toast tells the result and the image is shown.
 */
public final class CoverCropListener implements RxFFmpegInvoke.IFFmpegListener {
    public final TripleCoverActivity activity;

    public CoverCropListener(TripleCoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        activity.hideLoading();
        String path = activity.outputPath;
        if (path != null) {
            FileHelper.scanFile(activity, path);
        }
        ToastActionKt.showSharedToast(activity, "\u4fdd\u5b58\u6210\u529f", Toast.LENGTH_SHORT);
        if (path != null) {
            activity.startActivity(new Intent(activity, ShowImageActivity.class).putExtra("type", path));
        }
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        activity.showLoading("\u56fe\u7247\u6b63\u5728\u5904\u7406\u4e2d..." + progress + "%");
    }

    @Override
    public final void onCancel() {
        activity.hideLoading();
    }

    @Override
    public final void onError(String message) {
        activity.hideLoading();
        ToastActionKt.showSharedToast(activity, "\u5904\u7406\u5931\u8d25\uff1a" + message, Toast.LENGTH_SHORT);
    }
}
