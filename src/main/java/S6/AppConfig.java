/*
 * Holds one process-wide AppConfig whose Settings carry the adsEnabled flag, reached through
 * Companion.getInstance(); the flag keeps a volatile copy for immediate reads alongside a LiveData
 * for observers.
 */
package S6;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The app-wide settings the ads read: adsEnabled is set from the subscription check.
 */
public final class AppConfig {
    public static final Companion Companion = new Companion();
    /**
     * Created once when the class loads; every getInstance call returns this same object.
     */
    private static final AppConfig instance = new AppConfig();

    private final Settings settings = new Settings();

    public Settings getSettings() {
        return settings;
    }

    public static final class Companion {
        public AppConfig getInstance() {
            return instance;
        }
    }

    public static final class Settings {
        /** Ads are on until the subscription check says the user is subscribed. */
        public final Flag adsEnabled = new Flag(true);
    }

    /**
     * A boolean whose changes can be observed.
     */
    public static final class Flag {
        private volatile boolean value;
        private final MutableLiveData<Boolean> liveData;

        Flag(boolean initialValue) {
            value = initialValue;
            liveData = new MutableLiveData<>(initialValue);
        }

        public boolean get() {
            return value;
        }

        public void set(boolean newValue) {
            value = newValue;
            // On the main thread the LiveData updates at once; from any other thread, including
            // one without a looper, postValue delivers the value later, so get() can see the new
            // value before observers do.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                liveData.setValue(newValue);
            } else {
                liveData.postValue(newValue);
            }
        }

        public LiveData<Boolean> getLiveData() {
            return liveData;
        }
    }
}
