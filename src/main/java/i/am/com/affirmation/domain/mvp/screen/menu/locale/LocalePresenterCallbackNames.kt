/*
 * Binds LocalePresenter's callback class names to readable implementations, all through Kotlin
 * "by" delegation, so each class only holds its delegate. The initScreen callbacks work on
 * category lists and types. The onLocaleSelect ones reload reminders, handle a failed switch, and
 * apply the locale.
 */
@file:Suppress("ClassName")

package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.ActionFunction
import i.am.com.affirmation.domain.data.entity.enums.AppLocale
import i.am.com.affirmation.domain.data.entity.enums.CategoryType

/*
 * LocalePresenter.java creates its callbacks under the names the compiler gave them
 * (LocalePresenter$reminders$2, ...); the tree holds each one under a readable name
 * (RemindersProvider, ...). Each class here is the compiler-given name of one of them and hands
 * every call on to it.
 */

internal class `LocalePresenter$reminders$2`(presenter: LocalePresenter) :
    Function0<Any?> by RemindersProvider(presenter)

internal class `LocalePresenter$widget$2`(presenter: LocalePresenter) :
    Function0<Any?> by WidgetProvider(presenter)

internal class `LocalePresenter$screenAffirmation$2`(presenter: LocalePresenter) :
    Function0<Any?> by CacheProvider(presenter)

/**
 * Here the whole ActionFunction is delegated, and listener is passed as it is rather than wrapped
 * in a lambda.
 */
internal class `LocalePresenter$canLeaveScreen$1`(presenter: LocalePresenter, listener: ActionFunction) :
    ActionFunction by CanLeaveScreenListener(presenter, listener)

/**
 * Stateless, so these two objects are shared across every screen set-up.
 */
internal object `LocalePresenter$initScreen$2` :
    Function1<Any?, Any?> by CategoryListToDeferred

internal object `LocalePresenter$initScreen$3` :
    Function1<Any?, Any?> by CategoryNameSelector

/**
 * Keeps the CategoryType it was built with for each invoke.
 */
internal class `LocalePresenter$initScreen$4`(type: CategoryType) :
    Function1<Any?, Any?> by CheckedTypeEmitter(type)

/**
 * Holds the selected type together with the presenter, both fixed at construction.
 */
internal class `LocalePresenter$initScreen$6`(selectedType: CategoryType, presenter: LocalePresenter) :
    Function1<Any?, Any?> by CategorySelectionHandler(selectedType, presenter)

internal class `LocalePresenter$initScreen$7`(presenter: LocalePresenter) :
    Function1<Any?, Any?> by CacheLoadForType(presenter)

internal class `LocalePresenter$onLocaleSelect$1`(presenter: LocalePresenter) :
    Function1<Any?, Any?> by ReloadRemindersAction(presenter)

/**
 * Keeps the locale from before the switch, so the error handler still has it once the new one is
 * being applied.
 */
internal class `LocalePresenter$onLocaleSelect$2`(presenter: LocalePresenter, oldLocale: AppLocale) :
    Function1<Any?, Any?> by LocaleSwitchErrorHandler(presenter, oldLocale)

/**
 * All six constructor arguments go on unchanged to ApplyLocaleAction.
 */
internal class `LocalePresenter$onLocaleSelect$3`(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function0<Any?> by ApplyLocaleAction(arity, receiver, owner, name, signature, flags)
