/*
 * Supplies Gson with instances of one class fixed at construction, allocating each through
 * UnsafeAllocator so no constructor runs and fields keep default values.
 */
package com.huawei.hms.videoeditor.ui.p;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;

public final class UnsafeObjectConstructor implements ObjectConstructor<Object> {
    public final Class type;

    public UnsafeObjectConstructor(Class cls) {
        this.type = cls;
    }

    @Override
    public final Object construct() {
        try {
            return UnsafeAllocator.INSTANCE.newInstance(type);
        } catch (Exception e) {
            // Any allocation exception is rethrown unchecked, with the original kept as its cause.
            throw new RuntimeException("Unable to create instance of " + type + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
        }
    }
}
