package com.huawei.hms.videoeditor.ui.p;

import java.util.List;

public final class dc extends d50 {
    public dc(List list) {
        super(list);
    }

    @Override
    public final Object g(c50 keyframe, float f) {
        return l(keyframe, f);
    }

    public final int l(c50<Integer> keyframe, float f) {
        Integer num;
        // Both start and end values must be present; a keyframe missing either cannot be
        // interpolated.
        if (keyframe.b == null || (num = keyframe.c) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        Integer num2 = keyframe.b;
        j90<Integer> valueCallback = this.e;
        // A value callback can override the result; if it returns null the plain interpolation is
        // used.
        if (valueCallback != null) {
            Integer num3 = valueCallback.b(keyframe.g, keyframe.h, num2, num, f, e(), d);
            if (num3 != null) {
                return num3.intValue();
            }
        }
        // Progress is clamped to 0 to 1, so the result never goes beyond the keyframe's start and
        // end values.
        return uf1.e0(rb0.b(f, 0.0f, 1.0f), num2, num.intValue());
    }
}
