/*
 * Handles a product load failure. It logs the error under "subscription_product_error" and closes
 * the subscription screen if one is attached.
 */
package i.am.com.affirmation.domain.mvp.screen.subscription

import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import kotlin.jvm.internal.Lambda

class SubscriptionPresenterOnCreate4(
    private val presenter: SubscriptionPresenter
) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.config.logError("subscription_product_error", error)
        val view = presenter.getView()
        if (view != null) {
            (view as SubscriptionActivity).closeScreen()
        }
    }
}
