/*
 * Value type for a subscription offer: product id, price and symbol as in InappPurchase, plus a
 * token, a billing period, an auto-renewal flag, a cycle count and an optional TrialInfo. Equality
 * checks every field in turn, and hashCode folds all eight with the multiplier 31. Two offers that
 * differ in any field, including the trial, therefore compare unequal.
 */
package app.billing;

import i.am.com.affirmation.domain.data.entity.enums.ProductId;
import i.am.com.affirmation.domain.data.entity.time.Period;

import kotlin.jvm.internal.Intrinsics;

public final class SubsPurchase implements Purchase {
    public final ProductId getId() {
        return this.id;
    }

    public final ProductId id;

    public final float price;

    public final String symbol;

    public final String token;

    public final Period period;

    public final boolean isAutoRecurrence;

    public final int cycleCount;

    /**
     * Null when the offer has no trial; hashCode counts a null trial as 0, and equals treats two
     * null trials as equal.
     */
    public final TrialInfo trial;

    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + Float.hashCode(this.price);
        result = result * 31 + this.symbol.hashCode();
        result = result * 31 + this.token.hashCode();
        result = result * 31 + this.period.hashCode();
        result = result * 31 + Boolean.hashCode(this.isAutoRecurrence);
        result = result * 31 + Integer.hashCode(this.cycleCount);
        result = result * 31 + (this.trial == null ? 0 : this.trial.hashCode());
        return result;
    }

    public String toString() {
        return "Subs(id=" + this.id + ", price=" + this.price + ", symbol=" + this.symbol + ", token=" + this.token + ", period=" + this.period + ", isAutoRecurrence=" + this.isAutoRecurrence + ", cycleCount=" + this.cycleCount + ", trial=" + this.trial + ")";
    }

    public SubsPurchase(ProductId id, float price, String symbol, String token, Period period, boolean isAutoRecurrence, int cycleCount, TrialInfo trial) {
        // Only id and token are rejected when null; symbol, period and trial are stored as given.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(token, "token");
        this.id = id;
        this.price = price;
        this.symbol = symbol;
        this.token = token;
        this.period = period;
        this.isAutoRecurrence = isAutoRecurrence;
        this.cycleCount = cycleCount;
        this.trial = trial;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SubsPurchase)) return false;
        // The checks run from id to trial and return false at the first field that differs.
        if (this.id != ((SubsPurchase)other).id) {
            return false;
        }
        // As in InappPurchase, Float.compare makes NaN prices equal and 0.0f unequal to -0.0f.
        if (Float.compare(this.price, ((SubsPurchase)other).price) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symbol, ((SubsPurchase)other).symbol)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, ((SubsPurchase)other).token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, ((SubsPurchase)other).period)) {
            return false;
        }
        if (this.isAutoRecurrence != ((SubsPurchase)other).isAutoRecurrence) {
            return false;
        }
        if (this.cycleCount != ((SubsPurchase)other).cycleCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trial, ((SubsPurchase)other).trial)) {
            return false;
        }
        return true;
    }
}
