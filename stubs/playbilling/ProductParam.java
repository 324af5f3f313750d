package playbilling;

import productparams.ProductParamBuilder;

/**
 * Stand-in for the Play Billing client's product entry of a product details query (not served
 * here).
 */
public final class ProductParam {
    public final String productId;
    public final String productType;

    public ProductParam(ProductParamBuilder builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
