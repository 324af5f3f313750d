/*
 * Three product ids, each constructed with isSubs true, so isSubscription returns true for every
 * constant; the ProductIdParser companion is held as a static field.
 */
package i.am.com.affirmation.domain.data.entity.enums;

import app.domain.mapping.ProductIdParser;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProductId {
    PRO_SUB_1(true),
    PRO_SUB_2(true),
    PRO_SUB_3(true);

    public final static ProductIdParser Companion = new ProductIdParser();
    private final boolean isSubs;
    private final static EnumEntries<ProductId> $ENTRIES = EnumEntriesKt.enumEntries(ProductId.values());

    ProductId(boolean isSubs) {
        this.isSubs = isSubs;
    }

    public final boolean isSubscription() {
        return this.isSubs;
    }
}
