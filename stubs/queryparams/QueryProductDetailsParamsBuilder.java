package queryparams;

import java.util.List;

/**
 * Stand-in for the Play Billing client's product details query builder (not served here).
 */
public final class QueryProductDetailsParamsBuilder {
    public List productList;
}
