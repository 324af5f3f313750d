/*
 * One root, created eagerly at class load, holds one AdManager. Its check reads the app-wide ads
 * flag on each call, so it follows changes instead of caching them.
 */
package application;

import S6.AppConfig;

/** The app-wide ad settings as the feed's ad rows read them. */
public final class AppRoot {
    private static final AppRoot INSTANCE = new AppRoot();

    public final AdManager adManager = new AdManager();

    private AppRoot() {
    }

    public static AppRoot instance() {
        return INSTANCE;
    }

    public static final class AdManager {
        /** Ad rows request banners only while ads are on (they are off for a subscriber). */
        public boolean enableVisibleAdRequests() {
            return AppConfig.Companion.getInstance().getSettings().adsEnabled.get();
        }
    }
}
