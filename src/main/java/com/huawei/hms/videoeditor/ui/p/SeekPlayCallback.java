package com.huawei.hms.videoeditor.ui.p;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.solvalin.videoextract.ui.huawei.VideoProportionActivity;

/**
 * Seek callbacks picked by an index; the tree builds only (9, VideoProportionActivity): once the
 * seek is done, playback runs from the current time to the end of the video.
 */
public final class SeekPlayCallback implements HuaweiVideoEditor.SeekCallback {
    public final int index;
    public final Object target;

    public SeekPlayCallback(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onSeekFinished() {
        // target must be a VideoProportionActivity, or this cast throws ClassCastException.
        VideoProportionActivity activity = (VideoProportionActivity) target;
        // Playback starts at the currentTime held when the seek completes and runs to
        // videoDuration.
        activity.editor.playTimeLine(activity.currentTime, activity.videoDuration);
    }
}
