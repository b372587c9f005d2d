package com.huawei.hms.videoeditor.ui.p;

import android.util.Log;

import io.microshow.rxffmpeg.RxFFmpegSubscriber;

/**
 * Subscriber of an ffmpeg run that logs under its tag and hands each event to the listener.
 */
public final class to extends RxFFmpegSubscriber {
    public final String a;
    public final z41 b;

    public to(String tag, z41 listener) {
        this.a = tag;
        this.b = listener;
    }

    @Override
    public final void onFinish() {
        Log.i(a, "onFinish");
        b.onFinish();
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        b.onProgress(progress, progressTime);
    }

    @Override
    public final void onCancel() {
        Log.i(a, "onCancel");
        b.onCancel();
    }

    @Override
    public final void onError(String message) {
        Log.e(a, "onError: " + message);
        b.onError(message);
    }
}
