/*
 * Ignores its list argument and returns the billing check for PRO_SUB_1, so it can be chained
 * after a step that produces a list.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import i.am.com.affirmation.domain.data.entity.enums.ProductId
import kotlin.jvm.internal.Lambda

internal class IntroPresenterOnAlreadySubsClick1(
    private val presenter: IntroPresenter
) : Lambda<Any>(1), Function1<List<*>, Any> {

    override fun invoke(it: List<*>): Any {
        return presenter.billing.checkSubs(ProductId.PRO_SUB_1)
    }
}
