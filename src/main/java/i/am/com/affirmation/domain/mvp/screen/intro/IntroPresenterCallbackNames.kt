/*
 * Binds each callback class name that IntroPresenter instantiates to a readable implementation.
 * The Function0 and Function1 classes use Kotlin "by" delegation, so invoke goes straight to the
 * held instance. The two ActionFunction classes build their implementation in the constructor and
 * forward invoke to it. Stateless callbacks are objects delegating to the readable class's
 * INSTANCE, so one shared instance serves every call. The constructors with arity, receiver,
 * owner, name, signature and flags pass all six on unchanged.
 */
@file:Suppress("ClassName")

package i.am.com.affirmation.domain.mvp.screen.intro

import app.billing.Purchase
import app.billing.PurchaseResult
import app.reminder.ReminderForDay
import affirmation.cache.CacheDelegate
import functions.ActionFunction
import i.am.com.affirmation.domain.data.entity.category.Category
import i.am.com.affirmation.ui.activity.intro.IntroActivity
import w7.ThemeItem

/*
 * IntroPresenter.java creates its callbacks under the names the compiler gave them
 * (IntroPresenter$reminders$2, ...); the tree holds each one under a readable name
 * (IntroPresenterReminders2, ...). Each class here is the compiler-given name of one of them and
 * hands every call on to it.
 */

internal class `IntroPresenter$reminders$2`(presenter: IntroPresenter) :
    Function0<Any> by IntroPresenterReminders2(presenter)

/**
 * The presenter is handed over once, at construction, and the CacheDelegate is produced each time
 * invoke runs.
 */
internal class `IntroPresenter$screenAffirmation$2`(presenter: IntroPresenter) :
    Function0<CacheDelegate> by IntroPresenterScreenAffirmation2(presenter)

internal class `IntroPresenter$showMainScreen$1`(presenter: IntroPresenter) :
    Function0<Unit> by IntroPresenterShowMainScreen1(presenter)

/**
 * The listener is captured when this action is built but runs only when invoke is called.
 */
internal class `IntroPresenter$canLeaveScreen$action$1`(listener: Function0<Unit>) : ActionFunction {
    private val action = IntroPresenterCanLeaveScreenAction1(listener)

    override fun invoke(): Any? = action()
}

internal class `IntroPresenter$canLeaveScreen$1`(presenter: IntroPresenter, action: ActionFunction) : ActionFunction {
    /**
     * The lambda calls action.call() only when IntroPresenterCanLeaveScreen1 invokes it, never at
     * construction.
     */
    private val leave = IntroPresenterCanLeaveScreen1(presenter) { action.call() }

    override fun invoke(): Any? = leave()
}

internal object `IntroPresenter$onCategorySelected$set$2` :
    Function1<IntroActivity, Unit> by IntroPresenterOnCategorySelectedSet2.INSTANCE

/**
 * Maps a Category to the String used in the category selection step.
 */
internal object `IntroPresenter$onCategorySelected$1` :
    Function1<Category, String> by IntroPresenterOnCategorySelected1.INSTANCE

internal object `IntroPresenter$onGenderSelected$1` :
    Function1<IntroActivity, Unit> by IntroPresenterOnGenderSelected1.INSTANCE

internal object `IntroPresenter$onThemeSelected$1` :
    Function1<IntroActivity, Unit> by IntroPresenterOnThemeSelected1.INSTANCE

internal class `IntroPresenter$onAlreadySubsClick$1`(presenter: IntroPresenter) :
    Function1<List<*>, Any> by IntroPresenterOnAlreadySubsClick1(presenter)

/**
 * Handles a Boolean result; all six constructor arguments go on unchanged.
 */
internal class `IntroPresenter$onAlreadySubsClick$2`(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<Boolean, Any?> by IntroPresenterOnAlreadySubsClick2(arity, receiver, owner, name, signature, flags)

/**
 * Same six-argument pattern, for the Throwable path of the same click.
 */
internal class `IntroPresenter$onAlreadySubsClick$3`(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<Throwable, Any?> by IntroPresenterOnAlreadySubsClick3(arity, receiver, owner, name, signature, flags)

/**
 * Keeps the ReminderForDay it was built with and maps a set of Int values to a list of
 * ReminderForDay.
 */
internal class `IntroPresenter$onNotifySettingsSelected$3`(item: ReminderForDay) :
    Function1<Set<Int>, List<ReminderForDay>> by IntroPresenterOnNotifySettingsSelected3(item)

internal class `IntroPresenter$onNotifySettingsSelected$4`(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<List<ReminderForDay>, Any?> by IntroPresenterOnNotifySettingsSelected4(arity, receiver, owner, name, signature, flags)

/**
 * Gets an untyped list; the two following classes take the Unit success and the Throwable failure
 * of the same flow.
 */
internal class `IntroPresenter$onNotifySettingsSelected$5`(presenter: IntroPresenter) :
    Function1<List<*>, Any> by IntroPresenterOnNotifySettingsSelected5(presenter)

internal class `IntroPresenter$onNotifySettingsSelected$6`(presenter: IntroPresenter) :
    Function1<Unit, Unit> by IntroPresenterOnNotifySettingsSelected6(presenter)

internal class `IntroPresenter$onNotifySettingsSelected$7`(presenter: IntroPresenter) :
    Function1<Throwable, Unit> by IntroPresenterOnNotifySettingsSelected7(presenter)

/**
 * Takes a Long result; the class below takes the matching Throwable.
 */
internal class `IntroPresenter$onWelcomeItemViewed$1`(presenter: IntroPresenter) :
    Function1<Long, Unit> by IntroPresenterOnWelcomeItemViewed1(presenter)

internal class `IntroPresenter$onWelcomeItemViewed$2`(presenter: IntroPresenter) :
    Function1<Throwable, Unit> by IntroPresenterOnWelcomeItemViewed2(presenter)

/**
 * Receives the loaded ThemeItem list; the class below receives a single Purchase.
 */
internal class `IntroPresenter$onAdapterCreated$1`(presenter: IntroPresenter) :
    Function1<List<ThemeItem>, Unit> by IntroPresenterOnAdapterCreated1(presenter)

internal class `IntroPresenter$onAdapterCreated$2`(presenter: IntroPresenter) :
    Function1<Purchase, Unit> by IntroPresenterOnAdapterCreated2(presenter)

/**
 * Error handler built from the six reference arguments; the next class gets the PurchaseResult.
 */
internal class `IntroPresenter$onCreate$1`(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<Throwable, Any?> by IntroPresenterOnCreate1(arity, receiver, owner, name, signature, flags)

internal class `IntroPresenter$onCreate$2`(presenter: IntroPresenter) :
    Function1<PurchaseResult, Unit> by IntroPresenterOnCreate2(presenter)
