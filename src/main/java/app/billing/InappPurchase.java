/*
 * Value type for a one-time purchase: product id, price and currency symbol. Equality and hashing
 * cover all three fields, so equal offers compare and hash alike. It serves Purchase.getId from
 * the id field.
 */
package app.billing;

import i.am.com.affirmation.domain.data.entity.enums.ProductId;

import kotlin.jvm.internal.Intrinsics;

public final class InappPurchase implements Purchase {
    public final ProductId getId() {
        return this.id;
    }

    public final ProductId id;

    public final float price;

    public final String symbol;

    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + Float.hashCode(this.price);
        result = result * 31 + this.symbol.hashCode();
        return result;
    }

    public String toString() {
        return "Inapp(id=" + this.id + ", price=" + this.price + ", symbol=" + this.symbol + ")";
    }

    public InappPurchase(ProductId id, float price, String symbol) {
        // Only id is rejected when null; price and symbol are stored as given.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.price = price;
        this.symbol = symbol;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InappPurchase)) return false;
        if (this.id != ((InappPurchase)other).id) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode in hashCode.
        if (Float.compare(this.price, ((InappPurchase)other).price) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.symbol, ((InappPurchase)other).symbol)) {
            return false;
        }
        return true;
    }
}
