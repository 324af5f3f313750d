/*
 * Maps AddYourOwnPresenter's callback class names onto readable implementations through Kotlin
 * delegation, so invoke runs the held instance. Every invoke takes and returns Any?, so the real
 * types are checked inside the delegates. The six-argument constructors use only receiver, cast to
 * AddYourOwnPresenter, and ignore the other five.
 */
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel

/*
 * AddYourOwnPresenter.java creates its callbacks under the names the compiler gave them
 * (AddYourOwnPresenter$favorites$2, ...); the tree holds each one under a readable name
 * (AddYourOwnPresenterFavorites2, ...). Each class here is the compiler-given name of one of them
 * and hands every call on to it.
 */

internal class `AddYourOwnPresenter$ownAffirmationModel$2`(presenter: AddYourOwnPresenter) :
    Function0<Any?> by AddYourOwnPresenterOwnAffirmationModel2(presenter)

internal class `AddYourOwnPresenter$ownAffirmation$2`(presenter: AddYourOwnPresenter) :
    Function0<Any?> by AddYourOwnPresenterOwnAffirmation2(presenter)

internal class `AddYourOwnPresenter$favorites$2`(presenter: AddYourOwnPresenter) :
    Function0<Any?> by AddYourOwnPresenterFavorites2(presenter)

/**
 * Captures the clicked item with the presenter, so the callback acts on the item from that click.
 */
internal class `AddYourOwnPresenter$onAddToFavoritesClick$1`(presenter: AddYourOwnPresenter, item: OwnAffirmationModel) :
    Function1<Any?, Any?> by AddYourOwnPresenterOnAddToFavoritesClick1(presenter, item)

/**
 * Throws at construction when receiver is not an AddYourOwnPresenter, null included. The same
 * holds for the next class.
 */
internal class `AddYourOwnPresenter$onAdapterCreated$1`(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<Any?, Any?> by AddYourOwnPresenterOnAdapterCreated1(receiver as AddYourOwnPresenter)

internal class `AddYourOwnPresenter$onAdapterCreated$2`(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<Any?, Any?> by AddYourOwnPresenterOnAdapterCreated2(receiver as AddYourOwnPresenter)

internal class `AddYourOwnPresenter$onPutAwayClick$1`(presenter: AddYourOwnPresenter, item: OwnAffirmationModel) :
    Function1<Any?, Any?> by AddYourOwnPresenterOnPutAwayClick1(presenter, item)

/**
 * Stateless, so one shared object serves every put-away click.
 */
internal object `AddYourOwnPresenter$onPutAwayClick$2` :
    Function1<Any?, Any?> by AddYourOwnPresenterOnPutAwayClick2

/**
 * Captures the list, the item's index and the item at click time. A later change to the list does
 * not update that index.
 */
internal class `AddYourOwnPresenter$onPutAwayClick$3`(cache: MutableList<OwnAffirmationModel>, index: Int, item: OwnAffirmationModel, presenter: AddYourOwnPresenter) :
    Function1<Any?, Any?> by AddYourOwnPresenterOnPutAwayClick3(cache, index, item, presenter)

/**
 * The four save callbacks differ in what they capture: the item here, the presenter alone in the
 * others.
 */
internal class `AddYourOwnPresenter$onSaveOwnClick$1`(presenter: AddYourOwnPresenter, item: OwnAffirmationModel) :
    Function1<Any?, Any?> by AddYourOwnPresenterOnSaveOwnClick1(presenter, item)

internal class `AddYourOwnPresenter$onSaveOwnClick$2`(presenter: AddYourOwnPresenter) :
    Function1<Any?, Any?> by AddYourOwnPresenterOnSaveOwnClick2(presenter)

internal class `AddYourOwnPresenter$onSaveOwnClick$3`(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<Any?, Any?> by AddYourOwnPresenterOnSaveOwnClick3(receiver as AddYourOwnPresenter)

internal class `AddYourOwnPresenter$onSaveOwnClick$4`(presenter: AddYourOwnPresenter) :
    Function1<Any?, Any?> by AddYourOwnPresenterOnSaveOwnClick4(presenter)
