/*
 * Holds the single required widgetId navigation argument. It is read from a Bundle, and two
 * instances are equal when their ids match.
 */
package affirmation.widget;

import android.os.Bundle;

import app.platform.CommonHelpers;

import args.ScreenArgs;

public final class WidgetFragmentArgs implements ScreenArgs {

    public final int widgetId;

    public WidgetFragmentArgs(int widgetId) {
        this.widgetId = widgetId;
    }

    public static final WidgetFragmentArgs fromBundle(Bundle bundle) {
        reflect.Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(WidgetFragmentArgs.class.getClassLoader());
        // The key has no default, so a bundle without widgetId fails fast instead of yielding 0.
        if (!bundle.containsKey("widgetId")) {
            throw new IllegalArgumentException("Required argument \"widgetId\" is missing and does not have an android:defaultValue");
        } else {
            return new WidgetFragmentArgs(bundle.getInt("widgetId"));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof WidgetFragmentArgs)) {
            return false;
        } else {
            return this.widgetId == ((WidgetFragmentArgs) other).widgetId;
        }
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, which agrees with equals comparing only widgetId.
        return this.widgetId;
    }

    @Override
    public final String toString() {
        // Prints the id inside the class name, e.g. widgetId 5 gives
        // WidgetFragmentArgs(widgetId=5).
        return CommonHelpers.appendIntAndString(new StringBuilder("WidgetFragmentArgs(widgetId="), this.widgetId, ")");
    }

}
