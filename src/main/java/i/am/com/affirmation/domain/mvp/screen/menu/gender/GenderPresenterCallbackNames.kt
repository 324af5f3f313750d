/*
 * Binds GenderPresenter's callback class names to readable implementations. The Function classes
 * delegate with "by", so invoke runs the held instance. The ActionFunction class builds
 * GenderCanLeaveScreenAction and forwards invoke to it.
 */
@file:Suppress("ClassName")

package i.am.com.affirmation.domain.mvp.screen.menu.gender

import functions.ActionFunction

/*
 * GenderPresenter.java creates its callbacks under the names the compiler gave them
 * (GenderPresenter$reminders$2, ...); the tree holds each one under a readable name
 * (GenderRemindersAction, ...). Each class here is the compiler-given name of one of them and
 * hands every call on to it.
 */

internal class `GenderPresenter$reminders$2`(presenter: GenderPresenter) :
    Function0<Any> by GenderRemindersAction(presenter)

/**
 * Like its neighbours, this supplies its value only when invoked, not when built.
 */
internal class `GenderPresenter$widget$2`(presenter: GenderPresenter) :
    Function0<Any> by WidgetAction(presenter)

internal class `GenderPresenter$screenAffirmation$2`(presenter: GenderPresenter) :
    Function0<Any> by ScreenAffirmationAction(presenter)

/**
 * A gender change reports Unit here, a Throwable to GenderChangeError, and GenderChangeAction runs
 * with no argument.
 */
internal class `GenderPresenter$onGenderChange$1`(presenter: GenderPresenter) :
    Function1<Unit, Any> by GenderChangeResult(presenter)

internal class `GenderPresenter$onGenderChange$2`(presenter: GenderPresenter) :
    Function1<Throwable, Unit> by GenderChangeError(presenter)

internal class `GenderPresenter$onGenderChange$3`(presenter: GenderPresenter) :
    Function0<Unit> by GenderChangeAction(presenter)

internal class `GenderPresenter$canLeaveScreen$1`(presenter: GenderPresenter, action: ActionFunction) : ActionFunction {
    /**
     * action() sits inside the lambda, so the wrapped action runs only when
     * GenderCanLeaveScreenAction calls it.
     */
    private val leave = GenderCanLeaveScreenAction(presenter) { action() }

    override fun invoke(): Any? = leave()
}
