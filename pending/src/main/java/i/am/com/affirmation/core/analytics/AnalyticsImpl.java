package i.am.com.affirmation.core.analytics;

import bundles.BundleBuilder;

import lazy.Lazy;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

import kotlin.Pair;

public final class AnalyticsImpl {
    public final Lazy analytics = kotlin.a_2.a(
            AnalyticsImpl$analytics$2.INSTANCE
    );

    /**
     * Same client call as logEventWithParams, but with no parameters bundle.
     */
    public final void logEvent(String event) {
        e0_2 client = ((FirebaseAnalytics) analytics.getValue()).a;
        client.f(new l0_2(client, null, event, null, false));
    }

    /**
     * The pairs array is copied before it is turned into a bundle, so later changes to the
     * caller's array do not affect it. A null array throws.
     */
    public final void logEventWithParams(
            String event,
            Pair... pairs) {
        Bundle bundle = BundleBuilder.bundleOf(Arrays.copyOf(pairs, pairs.length));
        e0_2 client = ((FirebaseAnalytics) analytics.getValue()).a;
        client.f(new l0_2(client, null, event, bundle, false));
    }
}
