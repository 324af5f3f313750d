package billing;

import playbilling.PlayBillingResult;

/** The Play Billing client's result under the name a merged purchases callback gives it (stand-in, not served here). */
public class BillingOutcome extends PlayBillingResult {
    public BillingOutcome(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
