// Stand-in for RxFFmpeg's RxFFmpegSubscriber (io.microshow:rxffmpeg, native, not served): turns the run's events into listener calls.
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Subscriber of RxFFmpegInvoke.runCommandRxJava: each event goes to onProgress, onFinish or
 * onCancel, and a failure to onError with its message.
 */
public abstract class RxFFmpegSubscriber extends DisposableSubscriber<RxFFmpegProgress>
        implements RxFFmpegInvoke.IFFmpegListener {

    @Override
    public void onNext(RxFFmpegProgress progress) {
        if (progress.state == RxFFmpegProgress.STATE_FINISH) {
            onFinish();
        } else if (progress.state == RxFFmpegProgress.STATE_CANCEL) {
            onCancel();
        } else {
            onProgress(progress.progress, progress.progressTime);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        onError(String.valueOf(throwable.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
