/*
 * Sends a purchase result to the presenter. An error goes to onPurchaseError with its throwable, a
 * success to onPurchaseSuccess(true), and any other result is ignored.
 */
package i.am.com.affirmation.domain.mvp.screen.subscription

import app.billing.PurchaseError
import app.billing.PurchaseResult
import app.billing.PurchaseSuccess
import kotlin.jvm.internal.Lambda

class SubscriptionPresenterOnCreate2(
    private val presenter: SubscriptionPresenter
) : Lambda<Unit>(1), (PurchaseResult) -> Unit {
    override fun invoke(result: PurchaseResult) {
        when (result) {
            is PurchaseError -> presenter.onPurchaseError(result.throwable)
            is PurchaseSuccess -> presenter.onPurchaseSuccess(true)
            else -> Unit
        }
    }
}
