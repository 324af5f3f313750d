/*
 * Pending ads status: canInitialize returns false while initialization runs.
 */
package adsstatus

import api.AdsStatus

/** Initialization (consent, then the ads SDK) is running. */
object PendingStatus : AdsStatus {
    override fun canInitialize() = false
}
