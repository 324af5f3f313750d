/*
 * Sends named events, with or without parameters, to a Firebase Analytics instance held in a
 * kotlin lazy. Each method hands an l0_2 built from the event and an optional Bundle to that
 * instance's client.
 */
package i.am.com.affirmation.core.analytics;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

public final class AnalyticsImpl implements Analytics {
    public final Lazy analytics = LazyKt.lazy(
            FirebaseAnalyticsProvider.INSTANCE
    );

    @Override
    public final void logEvent(String event) {
        e0_2 client = ((FirebaseAnalytics) analytics.getValue()).a;
        client.f(new l0_2(client, null, event, null, false));
    }

    @Override
    public final void logEventWithParams(
            String event,
            Pair... pairs) {
        // bundleOf rejects value types a Bundle cannot hold, so every pair's second element must
        // be Bundle-compatible.
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        e0_2 client = ((FirebaseAnalytics) analytics.getValue()).a;
        client.f(new l0_2(client, null, event, bundle, false));
    }
}
