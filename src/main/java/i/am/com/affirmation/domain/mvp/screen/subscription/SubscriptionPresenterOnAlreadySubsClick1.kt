/*
 * Ignores the purchase list it gets and returns whatever billing.checkSubs reports for
 * ProductId.PRO_SUB_1.
 */
package i.am.com.affirmation.domain.mvp.screen.subscription

import i.am.com.affirmation.domain.data.entity.enums.ProductId
import kotlin.jvm.internal.Lambda

class SubscriptionPresenterOnAlreadySubsClick1(
    private val presenter: SubscriptionPresenter
) : Lambda<Any?>(1), (List<*>) -> Any? {
    override fun invoke(purchases: List<*>): Any? = presenter.billing.checkSubs(ProductId.PRO_SUB_1)
}
