/*
 * Interpolates integer Lottie keyframes on top of KeyframeAnimation. getValue forwards to
 * getIntValue, which needs both keyframe values, lets a set value callback override the result and
 * otherwise blends the two values linearly.
 */
package com.huawei.hms.videoeditor.ui.p;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimation {
    public IntegerKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public final int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        Integer endValue;
        if (keyframe.startValue == null || (endValue = keyframe.endValue) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Integer startValue = keyframe.startValue;
        LottieValueCallback<Integer> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            // A null result from the callback falls back to the interpolation below.
            Integer callbackValue = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, startValue, endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), progress);
            if (callbackValue != null) {
                return callbackValue.intValue();
            }
        }
        // Progress is clamped to 0..1 first. For example, 10 to 20 at 0.25 gives 12 after
        // truncation, and a progress of 1.5 gives 20.
        return MiscUtils.lerp(startValue, endValue.intValue(), MiscUtils.clamp(keyframeProgress, 0.0f, 1.0f));
    }
}
