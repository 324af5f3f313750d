/*
 * Maps an id string to the ProductId constant with the same name, ignoring case. Upper-casing uses
 * the root locale so the result does not depend on the device language. A name with no matching
 * constant makes valueOf throw IllegalArgumentException.
 */
package app.domain.mapping;

import i.am.com.affirmation.domain.data.entity.enums.ProductId;

import java.util.Locale;

public final class ProductIdParser {
    public static ProductId parse(String id) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        String upper = id.toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
        return ProductId.valueOf(upper);
    }
}
