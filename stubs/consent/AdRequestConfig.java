package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import errors.ConsentError;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Stand-in for the consent SDK's consent information (User Messaging Platform, not served here).
 * Statuses: 0 unknown, 1 not required, 2 required, 3 obtained. An update finds consent not
 * required for this device unless a status is already stored.
 */
public final class AdRequestConfig {
    private static final Executor worker = Executors.newSingleThreadExecutor();

    public final Object lock = new Object();
    public boolean requested;
    public final ConsentModule module;

    AdRequestConfig(ConsentModule module) {
        this.module = module;
    }

    public int getConsentStatus() {
        return module.prefs.getInt("consent_status", 0);
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == 1 || status == 3;
    }

    public void requestConsentInfoUpdate(Activity activity, Runnable onSuccess, Consumer<ConsentError> onFailure) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        worker.execute(() -> {
            if (getConsentStatus() == 0) {
                module.prefs.edit().putInt("consent_status", 1).commit();
            }
            mainThread.post(onSuccess);
        });
    }
}
