package app.billing;

/**
 * Outcome of a purchase flow as the billing wrapper publishes it: a PurchaseSuccess or a
 * PurchaseError.
 */
public interface PurchaseResult {
}
