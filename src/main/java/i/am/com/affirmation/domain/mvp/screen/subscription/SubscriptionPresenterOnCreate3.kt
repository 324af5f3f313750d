/*
 * Shows a loaded product on the subscription screen. The view's binding is turned off for every
 * product. Trial text, price text and the buy button are filled in only for a SubsPurchase while a
 * SubscriptionActivity is attached.
 */
package i.am.com.affirmation.domain.mvp.screen.subscription

import android.view.View
import app.ui.base.MvpActivity
import app.billing.Purchase
import app.billing.SubsPurchase
import app.insets.ActionClickListener
import i.am.com.affirmation.R
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.util.AppUtilKt
import kotlin.jvm.internal.FunctionReferenceImpl

class SubscriptionPresenterOnCreate3(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int)
    : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Purchase) -> Any? {

    override fun invoke(p0: Purchase) {
        val presenter = receiver as SubscriptionPresenter
        val view = presenter.getView()
        if (view != null) {
            (view as MvpActivity<*, *>).setBindingEnabled(false)
        }

        if (p0 is SubsPurchase) {
            val subscriptionView = presenter.getView()
            if (subscriptionView != null) {
                val activity = subscriptionView as SubscriptionActivity
                val trial = p0.trial
                // Both trial rows are hidden when there is no trial.
                activity.binding.trialInfo.visibility = if (trial == null) View.GONE else View.VISIBLE
                activity.binding.trialBanner.visibility = if (trial == null) View.GONE else View.VISIBLE
                // The price row is shown for every subscription.
                activity.binding.priceInfo.visibility = View.VISIBLE

                // Days-only periods use the days plural, and months without years use the months
                // plural, so 1 month 3 days reads as 1 month. Everything else uses years, so an
                // all-zero period gives the years form with 0. A missing trial or period leaves
                // the text empty.
                val trialText = trial?.period?.run {
                    when {
                        days > 0 && months == 0 && years == 0 -> {
                            AppUtilKt.getPluralString(activity, R.plurals.free_trial_days, days, days)
                        }
                        months > 0 && years == 0 -> {
                            AppUtilKt.getPluralString(activity, R.plurals.free_trial_months, months, months)
                        }
                        else -> {
                            AppUtilKt.getPluralString(activity, R.plurals.free_trial_years, years, years)
                        }
                    }
                }.orEmpty()

                activity.binding.trialInfo.text = trialText

                val priceText = p0.period.run {
                    // Price then symbol with no space between, e.g. 4.99 and "$" give "4.99$".
                    val costFormat = "${p0.price}${p0.symbol}"
                    when {
                        // Uses the same period rule as the trial text.
                        days > 0 && months == 0 && years == 0 -> AppUtilKt.getFormattedString(activity, R.string.d_day_for_f, costFormat)
                        months > 0 && years == 0 -> AppUtilKt.getFormattedString(activity, R.string.month_for_f, costFormat)
                        else -> AppUtilKt.getFormattedString(activity, R.string.year_for_f, costFormat)
                    }
                }

                activity.binding.priceInfo.text = priceText
                // The click handler is given this purchase.
                activity.binding.buyButton.setOnClickListener(ActionClickListener(activity, 0, p0))
            }
        }
    }
}
