/*
 * Binds ContentSettingsPresenter's two callback class names to RemindersAction and
 * CanLeaveScreenAction, through delegation and a forwarding invoke.
 */
@file:Suppress("ClassName")

package i.am.com.affirmation.domain.mvp.screen.menu.content_settings

import functions.ActionFunction

/*
 * ContentSettingsPresenter.java creates its callbacks under the names the compiler gave them; the
 * tree holds each one under a readable name (RemindersAction, CanLeaveScreenAction). Each class
 * here is the compiler-given name of one of them and hands every call on to it.
 */

internal class `ContentSettingsPresenter$reminders$2`(presenter: ContentSettingsPresenter) :
    Function0<Any> by RemindersAction(presenter)

internal class `ContentSettingsPresenter$canLeaveScreen$1`(presenter: ContentSettingsPresenter, action: ActionFunction) : ActionFunction {
    /**
     * action() sits inside the lambda, so it runs only when CanLeaveScreenAction calls it, not
     * when this class is built.
     */
    private val leave = CanLeaveScreenAction(presenter) { action() }

    override fun invoke(): Any? = leave()
}
