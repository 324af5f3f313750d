/*
 * Hands subscription purchase info to the intro screen adapter as its config.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import app.billing.Purchase as PurchaseInfo
import app.billing.SubsPurchase
import i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroScreenAdapter
import kotlin.jvm.internal.Lambda

internal class IntroPresenterOnAdapterCreated2(
    private val presenter: IntroPresenter
) : Lambda<Unit>(1), Function1<PurchaseInfo, Unit> {

    override fun invoke(purchase: PurchaseInfo) {
        // Only SubsPurchase values are applied; any other Purchase type, or a missing adapter,
        // leaves the config as it was.
        if (purchase is SubsPurchase) {
            val adapter: IntroScreenAdapter = presenter.adapter ?: return
            adapter.config = purchase
        }
    }
}
