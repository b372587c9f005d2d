package com.huawei.hms.videoeditor.ui.p;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * Base of a keyframe animation over Lottie keyframes (Lottie's own base class is package-private):
 * it holds the keyframes, the overall progress d and an optional value callback e.
 */
public abstract class d50<T> {
    public final List<? extends Keyframe<T>> a;
    public LottieValueCallback<T> e;
    public float d;

    public d50(List<? extends Keyframe<T>> list) {
        this.a = list;
    }

    /**
     * Linear progress, 0 to 1, of d inside the keyframe that contains it.
     */
    public final float e() {
        Keyframe<T> current = null;
        for (Keyframe<T> keyframe : a) {
            current = keyframe;
            if (keyframe.containsProgress(d)) {
                break;
            }
        }
        if (current == null || current.isStatic()) {
            return 0.0f;
        }
        float start = current.getStartProgress();
        float end = current.getEndProgress();
        return end <= start ? 0.0f : (d - start) / (end - start);
    }

    public abstract Object g(Keyframe<T> keyframe, float f);
}
