package app.analytics.model;

import com.google.android.gms.measurement.internal.zzin;

/**
 * Stand-in for the analytics SDK's consent settings (not served here): without a consent string
 * nothing is granted.
 */
public final class ConsentSettings {
    public static ConsentSettings parse(String consentString, int source) {
        return new ConsentSettings();
    }

    public boolean isGranted(zzin.zza type) {
        return false;
    }
}
