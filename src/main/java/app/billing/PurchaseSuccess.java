/*
 * Success result of a purchase that pairs the purchase token with the bought product id. Two
 * results are equal only when both the token and the product id match.
 */
package app.billing;

import i.am.com.affirmation.domain.data.entity.enums.ProductId;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSuccess implements PurchaseResult {
    public final String token;

    public final ProductId productId;

    public int hashCode() {
        int result = this.token.hashCode();
        result = result * 31 + this.productId.hashCode();
        return result;
    }

    public String toString() {
        return "Success(token=" + this.token + ", id=" + this.productId + ")";
    }

    public PurchaseSuccess(String token, ProductId productId) {
        // Neither argument is null-checked here, unlike the ids of InappPurchase and SubsPurchase.
        this.token = token;
        this.productId = productId;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PurchaseSuccess)) return false;
        // areEqual compares the tokens null-safely before the product ids are checked.
        if (!Intrinsics.areEqual(this.token, ((PurchaseSuccess)other).token)) {
            return false;
        }
        if (this.productId != ((PurchaseSuccess)other).productId) {
            return false;
        }
        return true;
    }
}
