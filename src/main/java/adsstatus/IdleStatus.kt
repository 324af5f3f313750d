/*
 * Idle ads status: canInitialize returns true, so initialization may begin.
 */
package adsstatus

import api.AdsStatus

/** Nothing started yet: the ads may be initialized. */
object IdleStatus : AdsStatus {
    override fun canInitialize() = true
}
