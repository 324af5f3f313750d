/*
 * Common type for both purchase kinds, exposing only the product id.
 */
package app.billing;

import i.am.com.affirmation.domain.data.entity.enums.ProductId;

public interface Purchase {
    ProductId getId();
}
