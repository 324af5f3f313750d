package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import errors.ConsentError;

import java.util.function.Consumer;

/**
 * Stand-in for the consent SDK's per-app module (User Messaging Platform, not served here): it
 * keeps the consent information in its own preferences. No consent form is configured, so a
 * form request reports that none can be built.
 */
public final class ConsentModule {
    private static ConsentModule instance;

    private final Context context;
    public final SharedPreferences prefs;
    private final AdRequestConfig consentInformation;

    private ConsentModule(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
        this.consentInformation = new AdRequestConfig(this);
    }

    public static synchronized ConsentModule of(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new ConsentModule(appContext);
        }
        return instance;
    }

    public AdRequestConfig getConsentInformation() {
        return consentInformation;
    }

    public void loadAndShowConsentForm(Activity activity, Consumer<ConsentError> onDismissed) {
        onDismissed.accept(new ConsentError(3, "No available form can be built."));
    }
}
