/*
 * Bridges an RxFFmpeg run to a CoverCropListener. Each subscriber event is passed on to the
 * listener, and finish, cancel and error are also logged under the given tag.
 */
package com.huawei.hms.videoeditor.ui.p;

import android.util.Log;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Subscriber of an ffmpeg run that logs under its tag and hands each event to the listener.
 */
public final class LoggingFFmpegSubscriber extends RxFFmpegSubscriber {
    public final String tag;
    public final CoverCropListener listener;

    public LoggingFFmpegSubscriber(String tag, CoverCropListener listener) {
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    public final void onFinish() {
        Log.i(tag, "onFinish");
        listener.onFinish();
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        // Progress is the one event forwarded without a log line.
        listener.onProgress(progress, progressTime);
    }

    @Override
    public final void onCancel() {
        Log.i(tag, "onCancel");
        listener.onCancel();
    }

    @Override
    public final void onError(String message) {
        Log.e(tag, "onError: " + message);
        listener.onError(message);
    }
}
