/*
 * Static forwarders that hand their arguments unchanged to single Android framework setters on a
 * view, the trace system, and notification, shortcut and window-insets builders. They keep no
 * state, so calls can come in any order.
 */
package com.huawei.hms.videoeditor.ui.actions;

import android.app.Notification;
import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.Insets;
import android.os.Trace;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

public final class PlatformApiHelper {
    public static void setViewTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    /**
     * The parameters are in the reverse order of Trace.beginAsyncSection, and the same name and
     * cookie must later end the section.
     */
    public static void beginAsyncTrace(int cookie, String methodName) {
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static void setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata bubbleMetadata) {
        builder.setBubbleMetadata(bubbleMetadata);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
        builder.setPersons(persons);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }
}
