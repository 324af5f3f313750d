package ads;

import com.google.android.gms.internal.ads.Z6;

/**
 * Stand-in for the mobile ads SDK's settings holder (the SDK is not served here): every flag
 * reads as its default value.
 */
public final class AdSettings {
    public static final AdSettings instance = new AdSettings();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(Z6 flag) {
            return flag.s();
        }
    }
}
