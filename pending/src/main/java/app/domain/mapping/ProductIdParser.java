package app.domain.mapping;

import i.am.com.affirmation.domain.data.entity.enums.ProductId;

import java.util.Locale;

public final class ProductIdParser {
    public static ProductId parse(String id) {
        ha.d_2.f(id, "id");
        // Root locale keeps the casing independent of the device. Unknown names throw
        // IllegalArgumentException.
        String upper = id.toUpperCase(Locale.ROOT);
        ha.d_2.e(upper, "toUpperCase(...)");
        return ProductId.valueOf(upper);
    }
}
