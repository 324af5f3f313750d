package futures;

/**
 * Stand-in for the mobile ads SDK's internal future type (not served here).
 */
public interface FutureResult {
}
