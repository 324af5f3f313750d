package playbilling;

import java.util.ArrayList;
import java.util.List;

import queryparams.QueryProductDetailsParamsBuilder;

/**
 * Stand-in for the Play Billing client's product details query (not served here).
 */
public final class ProductDetailsQuery {
    public final List<ProductParam> productList;

    public ProductDetailsQuery(QueryProductDetailsParamsBuilder builder) {
        this.productList = new ArrayList<>(builder.productList);
    }
}
