// Stands in for the Huawei video editor SDK: keeps the timeline the app edits and plays it on a clock; renders nothing.
package com.huawei.hms.videoeditor.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.huawei.hms.videoeditor.sdk.bean.HVERational;

public class HuaweiVideoEditor {
    /** Told once a seek has moved the timeline to its new time. */
    public interface SeekCallback {
        void onSeekFinished();
    }

    /** Playback events: the time reached, a pause, the end of the played range, a failure. */
    public interface PlayCallback {
        void onPlayProgress(long time);

        void onPlayStopped();

        void onPlayFinished();

        void onPlayFailed();
    }

    private static final long FRAME_MS = 33L;

    private final HVETimeLine timeLine = new HVETimeLine();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayCallback playCallback;
    private HVERational canvasRatio;
    private boolean playing;
    private long playEnd;
    private long lastTick;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            long time = timeLine.getCurrentTime() + (now - lastTick);
            lastTick = now;
            if (time >= playEnd) {
                playing = false;
                timeLine.setCurrentTime(playEnd);
                if (playCallback != null) {
                    playCallback.onPlayProgress(playEnd);
                    playCallback.onPlayFinished();
                }
                return;
            }
            timeLine.setCurrentTime(time);
            if (playCallback != null) {
                playCallback.onPlayProgress(time);
            }
            handler.postDelayed(this, FRAME_MS);
        }
    };

    private HuaweiVideoEditor() {
    }

    /** The context is not needed by a stand-in that renders nothing. */
    public static HuaweiVideoEditor create(android.content.Context context) {
        return new HuaweiVideoEditor();
    }

    public HVETimeLine getTimeLine() {
        return timeLine;
    }

    public void setPlayCallback(PlayCallback callback) {
        this.playCallback = callback;
    }

    public void setCanvasRatio(HVERational ratio) {
        this.canvasRatio = ratio;
    }

    public void seekTimeLine(long time) {
        seekTimeLine(time, null);
    }

    /** Moves the current time into [0, duration]; the callback runs on the main thread afterwards. */
    public void seekTimeLine(long time, final SeekCallback callback) {
        timeLine.setCurrentTime(Math.max(0L, Math.min(time, timeLine.getDuration())));
        if (callback != null) {
            handler.post(callback::onSeekFinished);
        }
    }

    /** Plays from start to end (clamped to the timeline), reporting progress about every 33 ms. */
    public void playTimeLine(long start, long end) {
        handler.removeCallbacks(ticker);
        long duration = timeLine.getDuration();
        timeLine.setCurrentTime(Math.max(0L, Math.min(start, duration)));
        playEnd = Math.min(end, duration);
        playing = true;
        lastTick = SystemClock.uptimeMillis();
        handler.postDelayed(ticker, FRAME_MS);
    }

    public void pauseTimeLine() {
        handler.removeCallbacks(ticker);
        if (playing) {
            playing = false;
            if (playCallback != null) {
                playCallback.onPlayStopped();
            }
        }
    }

    public void stopEditor() {
        handler.removeCallbacks(ticker);
        playing = false;
        playCallback = null;
    }
}
