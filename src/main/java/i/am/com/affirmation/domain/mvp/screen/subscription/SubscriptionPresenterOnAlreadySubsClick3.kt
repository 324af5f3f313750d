/*
 * Handles a failed purchase check. It lowers the presenter's pending count, turns off the view's
 * binding and shows an error toast on the subscription screen.
 */
package i.am.com.affirmation.domain.mvp.screen.subscription

import app.ui.base.MvpActivity
import i.am.com.affirmation.domain.data.entity.throwable.BillingError
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.util.AppUtilKt
import kotlin.jvm.internal.FunctionReferenceImpl

class SubscriptionPresenterOnAlreadySubsClick3(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int)
    : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Throwable) -> Any? {

    override fun invoke(p0: Throwable) {
        val presenter = receiver as SubscriptionPresenter
        // Drops the count by one, so 2 becomes 1; there is no floor at zero.
        presenter.setPendingCount(presenter.pendingCount - 1)
        val view = presenter.getView()
        if (view != null) {
            (view as MvpActivity<*, *>).setBindingEnabled(false)
        }
        if (p0 !is BillingError.QueryPurchase) {
            val isAcknowledgeError = p0 is BillingError.AcknowledgePurchase
        }
        // The view is read again, so no toast is shown once the screen has detached.
        val errorView = presenter.getView()
        if (errorView != null) {
            val activity = errorView as SubscriptionActivity
            AppUtilKt.showToast(activity, AppUtilKt.getString(activity, 2132017621))
        }
    }
}
