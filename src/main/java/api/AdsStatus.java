/*
 * States share one subscription check that reads the app-wide ads flag on every call: ads off
 * counts as subscribed.
 */
package api;

import S6.AppConfig;

/**
 * A state of the ads wrapper: idle, pending, ready, not ready or failed.
 */
public interface AdsStatus {
    /** Whether initialize may start from this state. */
    boolean canInitialize();

    /** Whether the user is subscribed, so that no ads are shown. */
    default boolean isSubscribed() {
        return !AppConfig.Companion.getInstance().getSettings().adsEnabled.get();
    }
}
