package com.huawei.hms.videoeditor.ui.p;

import android.widget.Toast;

import com.huawei.hms.videoeditor.ui.actions.FileHelper;
import com.huawei.hms.videoeditor.ui.actions.ToastActionKt;
import com.solvalin.videoextract.tools.view.ConfirmDialog;
import com.solvalin.videoextract.ui.image.ShowImageActivity;

/**
 * Delete confirmation of the single image screen: deletes the shown image, removes it from the
 * media store and closes the screen.
 */
public final class ImageDeleteConfirmListener implements ConfirmDialog.OnConfirmListener {
    public final ShowImageActivity activity;

    public ImageDeleteConfirmListener(ShowImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        String path = activity.getImagePath();
        // With no image path nothing is deleted, but the toast still shows and the screen still
        // closes.
        if (path != null) {
            FileHelper.deleteFile(path);
            // The scan runs after the delete, so the media store sees the file as gone.
            FileHelper.scanFile(activity, path);
        }
        ToastActionKt.showSharedToast(activity, "\u5220\u9664\u6210\u529f", Toast.LENGTH_SHORT);
        activity.finish();
    }

    /**
     * Dismissing without confirming leaves the image in place.
     */
    @Override
    public final void onClose() {
    }
}
