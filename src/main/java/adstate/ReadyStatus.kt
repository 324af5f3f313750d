/*
 * Ready ads status: canInitialize returns false once the SDK has started.
 */
package adstate

import api.AdsStatus

/** The ads SDK reported itself ready. */
object ReadyStatus : AdsStatus {
    override fun canInitialize() = false
}
