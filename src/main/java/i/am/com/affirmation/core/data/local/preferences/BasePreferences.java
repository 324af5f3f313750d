/*
 * Gives its subclasses one SharedPreferences instance, opened on first use, together with small
 * typed read and write helpers. Every write goes through apply(), which updates memory at once and
 * saves to disk in the background.
 */
package i.am.com.affirmation.core.data.local.preferences;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.SharedPreferences;

import i.am.com.affirmation.core.App;

public abstract class BasePreferences {
    public final App app;
    /**
     * The lazy delay means the preferences are not opened until the first getPreferences call.
     */
    public final Lazy preferencesLazy = LazyKt.lazy(new PreferencesInitializer(this));

    public BasePreferences(App app) {
        this.app = app;
    }

    public final String getString(String key) {
        // A missing key and a stored null both come back as an empty string, so callers never get
        // null.
        String string = getPreferences().getString(key, "");
        return string == null ? "" : string;
    }

    public final SharedPreferences getPreferences() {
        return (SharedPreferences) preferencesLazy.getValue();
    }

    public final void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public final void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
