/*
 * Not-ready ads status: canInitialize returns false after startup ends without readiness.
 */
package adstate

import api.AdsStatus

/** The ads SDK finished starting but did not report itself ready. */
object NotReadyStatus : AdsStatus {
    override fun canInitialize() = false
}
