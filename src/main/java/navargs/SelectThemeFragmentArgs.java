/*
 * Immutable holder built from a navigation Bundle by fromBundle, which accepts either of two keys
 * for the theme id.
 */
package navargs;

import android.os.Bundle;

import args.ScreenArgs;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the widget theme picker: the theme the widget has now, which the widget
 * screen passes as "selected_id" (with "call_from") and the widget theme click as "selectedThemeId".
 */
public final class SelectThemeFragmentArgs implements ScreenArgs {
    public final int themeId;
    public final String callFrom;

    public SelectThemeFragmentArgs(int themeId, String callFrom) {
        this.themeId = themeId;
        this.callFrom = callFrom;
    }

    public static final SelectThemeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(SelectThemeFragmentArgs.class.getClassLoader());
        // "selected_id" wins when both keys are present.
        String key = bundle.containsKey("selected_id") ? "selected_id" : "selectedThemeId";
        // When neither key is present this throws, and the message names only "selected_id".
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"selected_id\" is missing and does not have an android:defaultValue");
        }
        // call_from is optional: an absent key yields null.
        return new SelectThemeFragmentArgs(bundle.getInt(key), bundle.getString("call_from"));
    }
}
