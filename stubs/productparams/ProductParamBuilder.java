package productparams;

/**
 * Stand-in for the Play Billing client's product entry builder of a product details query (not
 * served here).
 */
public final class ProductParamBuilder {
    public String productId;
    public String productType;
}
