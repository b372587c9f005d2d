package com.huawei.hms.videoeditor.ui.p;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Base of a keyframe animation over Lottie keyframes (Lottie's own base class is package-private):
 * it holds the keyframes, the overall progress and an optional value callback.
 */
public abstract class KeyframeAnimation<T> {
    public final List<? extends Keyframe<T>> keyframes;
    /**
     * Null means no override.
     */
    public LottieValueCallback<T> valueCallback;
    /**
     * Overall progress. getLinearCurrentKeyframeProgress finds the keyframe that contains it.
     */
    public float progress;

    public KeyframeAnimation(List<? extends Keyframe<T>> keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * Linear progress, 0 to 1, of progress inside the keyframe that contains it.
     */
    public final float getLinearCurrentKeyframeProgress() {
        Keyframe<T> current = null;
        // If no keyframe contains progress, the loop ends on the last one, and the result can fall
        // outside 0 to 1.
        for (Keyframe<T> keyframe : keyframes) {
            current = keyframe;
            if (keyframe.containsProgress(progress)) {
                break;
            }
        }
        // An empty keyframe list or a static keyframe gives 0.
        if (current == null || current.isStatic()) {
            return 0.0f;
        }
        float start = current.getStartProgress();
        float end = current.getEndProgress();
        // A zero-length keyframe gives 0. Example: start 0.2, end 0.6 and progress 0.3 give 0.25.
        return end <= start ? 0.0f : (progress - start) / (end - start);
    }

    public abstract Object getValue(Keyframe<T> keyframe, float keyframeProgress);
}
