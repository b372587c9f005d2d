package com.huawei.hms.videoeditor.ui.p;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public final class dc extends d50 {
    public dc(List list) {
        super(list);
    }

    @Override
    public final Object g(Keyframe keyframe, float f) {
        return l(keyframe, f);
    }

    public final int l(Keyframe<Integer> keyframe, float f) {
        Integer num;
        // Both start and end values must be present; a keyframe missing either cannot be
        // interpolated.
        if (keyframe.startValue == null || (num = keyframe.endValue) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Integer num2 = keyframe.startValue;
        LottieValueCallback<Integer> valueCallback = this.e;
        // A value callback can override the result; if it returns null the plain interpolation is
        // used.
        if (valueCallback != null) {
            Integer num3 = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, num2, num, f, e(), d);
            if (num3 != null) {
                return num3.intValue();
            }
        }
        // Progress is clamped to 0 to 1, so the result never goes beyond the keyframe's start and
        // end values.
        return MiscUtils.lerp(num2, num.intValue(), MiscUtils.clamp(f, 0.0f, 1.0f));
    }
}
