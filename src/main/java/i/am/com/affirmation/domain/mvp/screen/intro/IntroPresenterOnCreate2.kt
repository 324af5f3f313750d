/*
 * Routes a purchase result to the presenter: an error goes to onBillingError with its throwable,
 * and a success reports the subscription result as true.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import app.billing.PurchaseError
import app.billing.PurchaseResult
import app.billing.PurchaseSuccess
import kotlin.jvm.internal.Lambda

internal class IntroPresenterOnCreate2(
    private val presenter: IntroPresenter
) : Lambda<Unit>(1), Function1<PurchaseResult, Unit> {

    override fun invoke(purchaseResult: PurchaseResult) {
        if (purchaseResult is PurchaseError) {
            presenter.onBillingError(purchaseResult.throwable)
        } else if (purchaseResult is PurchaseSuccess) {
            presenter.onSubscriptionResult(true)
        }
    }
}
