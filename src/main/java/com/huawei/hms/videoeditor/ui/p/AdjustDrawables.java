package com.huawei.hms.videoeditor.ui.p;

import android.graphics.drawable.Drawable;

import com.solvalin.videoextract.ui.video.VideoAdjustActivity;

/**
 * Drawable helper of the adjust screen.
 */
public final class AdjustDrawables {
    private AdjustDrawables() {
    }

    /**
     * Sets the drawable's bounds (its minimum height as bottom) and returns the activity's binding,
     * so the caller can put the drawable on one of its views.
     */
    public static Object setBounds(Drawable drawable, int left, int top, int right, VideoAdjustActivity activity) {
        // The bottom is the minimum height itself, not top plus that height, so only a top of 0
        // keeps the drawable's natural height.
        drawable.setBounds(left, top, right, drawable.getMinimumHeight());
        return activity.getBinding();
    }
}
