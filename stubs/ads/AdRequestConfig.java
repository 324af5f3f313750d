package ads;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the mobile ads SDK's ad request builder state (the SDK is not served here): the
 * test device ids and the network extras bundles by adapter class name.
 */
public final class AdRequestConfig {
    public final Set<String> testDevices = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
}
