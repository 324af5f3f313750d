/*
 * Receives the result of an app-open ad load and writes it into the owning AppOpenImpl. The
 * owner's loading flag is reset on success and failure alike.
 */
package callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.pelrelia.vocabulary.ads.impl.format.items.AppOpenImpl;

/**
 * Keeps a loaded app-open ad in its AppOpenImpl and ends the loading state either way.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    private final AppOpenImpl owner;

    public AppOpenLoadCallback(AppOpenImpl owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        owner.appOpenAd = ad;
        owner.loading.set(false);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The error is dropped, and appOpenAd keeps whatever it held before.
        owner.loading.set(false);
    }
}
