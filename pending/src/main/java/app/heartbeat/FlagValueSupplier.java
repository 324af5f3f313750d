/*
 * Returns one configuration value chosen by the integer index fixed at construction, read from
 * static flag holders. Each branch of getValue first takes the holder's static G supplier and
 * casts its result to the expected type, then reads one static field through a() and casts it to
 * Boolean, Long or String. Some Long values are narrowed to int before return, so callers must
 * expect Boolean, Long, Integer or String depending on the index. getDefault ignores both
 * arguments and always returns null.
 */
package app.heartbeat;

import app.analytics.model.KeyLookup;

import com.google.android.gms.internal.measurement.D2_2;
import com.google.android.gms.internal.measurement.D3_2;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.F2_2;
import com.google.android.gms.internal.measurement.G2_2;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.measurement.N2_2;
import com.google.android.gms.internal.measurement.O2_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3;

import app.analytics.model.ValueSupplier;

import i.am.com.affirmation.ui.activity.intro.IntroActivity;

public final class FlagValueSupplier implements ValueSupplier, KeyLookup {
    /**
     * Selects the branch in getValue; 3 to 28 have their own branches and every other value,
     * including the 1 set by the IntroActivity constructor, takes the default branch.
     */
    public final int flagIndex;
    
    public FlagValueSupplier(int value) {
        this.flagIndex = value;
    }

    @Override
    public Object getValue() {
        // The cast of the supplier's result in each case throws ClassCastException if it is not of
        // the expected holder type, before any value is read.
        switch (flagIndex) {
            case 3:
                ((d3_2) ((e3) b3_2.G.get())).getClass();

                Boolean uploadEnabled = (Boolean) d3_2.c.a();
                // Calling getClass on the value throws NullPointerException when a() returned
                // null, so Boolean and most Long branches never return null; String branches skip
                // this check and can return null.
                uploadEnabled.getClass();
                return uploadEnabled;
            case 4:
                ((d3_2) ((e3) b3_2.G.get())).getClass();

                Boolean disableAdId = (Boolean) d3_2.a.a();
                disableAdId.getClass();
                return disableAdId;
            case 5:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxBundlesLong = (Long) F2_2.P.a();
                // The narrowing cast keeps only the low 32 bits, so 4294967297L becomes 1 and
                // 2147483648L becomes -2147483648; indexes 15, 16, 19, 22 and 24 narrow the same
                // way.
                int maxBundles = (int) maxBundlesLong.longValue();
                return maxBundles;
            case 6:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                // No null check here, so a null from a() is passed straight to the caller.
                String dataProtectedApps = (String) F2_2.X.a();
                return dataProtectedApps;
            case 7:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxRequestsLong = (Long) F2_2.I.a();
                maxRequestsLong.getClass();
                return maxRequestsLong;
            case 8:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxBatchesLong = (Long) F2_2.b.a();
                maxBatchesLong.getClass();
                return maxBatchesLong;
            case 9:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxBucketsLong = (Long) F2_2.w.a();
                maxBucketsLong.getClass();
                return maxBucketsLong;
            case 10:
                ((Q2_2) ((N2_2) O2_2.G.get())).getClass();

                Boolean tcfV2Enabled = (Boolean) Q2_2.b.a();
                tcfV2Enabled.getClass();
                return tcfV2Enabled;
            case 11:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxBundleAgeLong = (Long) F2_2.s.a();
                maxBundleAgeLong.getClass();
                return maxBundleAgeLong;
            case 12:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxBundleSizeLong = (Long) F2_2.x.a();
                maxBundleSizeLong.getClass();
                return maxBundleSizeLong;
            case 13:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxBucketsBufferLong = (Long) F2_2.W.a();
                maxBucketsBufferLong.getClass();
                return maxBucketsBufferLong;
            case 14:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxTotalBufferLong = (Long) F2_2.u.a();
                maxTotalBufferLong.getClass();
                return maxTotalBufferLong;
            case 15:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxActiveBucketsLong = (Long) F2_2.k.a();
                return (int) maxActiveBucketsLong.longValue();
            case 16:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxMemoryUsageLong = (Long) F2_2.p.a();
                return (int) maxMemoryUsageLong.longValue();
            case 17:
                ((G3_2) ((D3_2) E3_2.G.get())).getClass();

                Boolean p4vDataProtectedApps = (Boolean) G3_2.a.a();
                p4vDataProtectedApps.getClass();
                return p4vDataProtectedApps;
            case 18:
                ((G3_2) ((D3_2) E3_2.G.get())).getClass();

                Long p4vFlagValueLong = (Long) G3_2.e.a();
                p4vFlagValueLong.getClass();
                return p4vFlagValueLong;
            case 19:
                ((G3_2) ((D3_2) E3_2.G.get())).getClass();

                Long p4vIntValueLong = (Long) G3_2.d.a();
                return (int) p4vIntValueLong.longValue();
            case 20:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxIngestionTimeoutLong = (Long) F2_2.d.a();
                maxIngestionTimeoutLong.getClass();
                return maxIngestionTimeoutLong;
            case 21:
                ((Q2_2) ((N2_2) O2_2.G.get())).getClass();

                Boolean adsUseNonUuid = (Boolean) Q2_2.d.a();
                adsUseNonUuid.getClass();
                return adsUseNonUuid;
            case 22:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxUploadRetriesLong = (Long) F2_2.m.a();
                return (int) maxUploadRetriesLong.longValue();
            case 23:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxUploadPeriodLong = (Long) F2_2.G.a();
                maxUploadPeriodLong.getClass();
                return maxUploadPeriodLong;
            case 24:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                Long maxSpeedMultiplierLong = (Long) F2_2.r.a();
                return (int) maxSpeedMultiplierLong.longValue();
            case 25:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                String upgradePackageLocation = (String) F2_2.F.a();
                return upgradePackageLocation;
            case 26:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                String authenticatedApps = (String) F2_2.f.a();
                return authenticatedApps;
            case 27:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                String upgradeBundleCodes = (String) F2_2.D.a();
                return upgradeBundleCodes;
            case 28:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                String upgradeRequiredAppVersion = (String) F2_2.v.a();
                return upgradeRequiredAppVersion;
            // Reached for any index without its own case, for example 0, 1, 2, 29 or a negative
            // number.
            default:
                ((F2_2) ((G2_2) D2_2.G.get())).getClass();

                String adjustValue = (String) F2_2.i.a();
                return adjustValue;
        }
    }

    @Override
    public String getDefault(String key, String value) {
        return null;
    }

    /**
     * Fixes the index at 1, so getValue on this instance always takes the default branch.
     */
    public FlagValueSupplier(IntroActivity activity) {
        this.flagIndex = 1;
        activity.getApplicationContext();
    }
}
