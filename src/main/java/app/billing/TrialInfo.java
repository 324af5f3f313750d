/*
 * Trial part of a subscription offer, made of a period and a cycle count, and compared and hashed
 * by both. SubsPurchase holds it as its trial field, where null means no trial.
 */
package app.billing;

import i.am.com.affirmation.domain.data.entity.time.Period;

import kotlin.jvm.internal.Intrinsics;

public final class TrialInfo {
    public final Period period;

    public final int cycleCount;

    public int hashCode() {
        int result = this.period.hashCode();
        result = result * 31 + Integer.hashCode(this.cycleCount);
        return result;
    }

    public String toString() {
        return "TrialInfo(period=" + this.period + ", cycleCount=" + this.cycleCount + ")";
    }

    public TrialInfo(Period period, int cycleCount) {
        this.period = period;
        this.cycleCount = cycleCount;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrialInfo)) return false;
        // Period equality goes through its own equals via the null-safe areEqual; cycle counts
        // must match exactly.
        if (!Intrinsics.areEqual(this.period, ((TrialInfo)other).period)) {
            return false;
        }
        if (this.cycleCount != ((TrialInfo)other).cycleCount) {
            return false;
        }
        return true;
    }
}
