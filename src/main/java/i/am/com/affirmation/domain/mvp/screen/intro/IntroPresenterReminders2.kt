/*
 * Creates a reminder manager from the presenter's purchases object each time it is invoked.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import kotlin.jvm.internal.Lambda

internal class IntroPresenterReminders2(
    private val presenter: IntroPresenter
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return presenter.getPurchases().createReminderManager()
    }
}
