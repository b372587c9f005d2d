package com.huawei.hms.videoeditor.ui.actions

/**
 * A function that takes 3 arguments.
 *
 * @param P1 parameter type of the first argument.
 * @param P2 parameter type of the second argument.
 * @param P3 parameter type of the third argument.
 * @param R return type of the function.
 */
public interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    /** Invokes the function with the specified arguments. */
    public operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
