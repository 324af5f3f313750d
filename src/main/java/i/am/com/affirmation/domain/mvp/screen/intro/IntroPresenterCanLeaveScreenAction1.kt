/*
 * Wraps another no-argument function and forwards each call to it, adding nothing of its own.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import kotlin.jvm.internal.Lambda

internal class IntroPresenterCanLeaveScreenAction1(
    private val listener: Function0<Unit>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        listener.invoke()
    }
}
