/*
 * Binds FavoritesPresenter's callback class names to readable implementations through Kotlin
 * delegation. The six-argument constructors keep only receiver, cast to FavoritesPresenter, and
 * drop the rest.
 */
@file:Suppress("ClassName", "UNUSED_PARAMETER")

package i.am.com.affirmation.domain.mvp.screen.menu.favorites

import app.model.FavoriteItem

/*
 * FavoritesPresenter.java creates its callbacks under the names the compiler gave them
 * (FavoritesPresenter$favorites$2, ...); the tree holds each one under a readable name
 * (FavoritesAction, ...). Each class here is the compiler-given name of one of them and hands
 * every call on to it.
 */

internal class `FavoritesPresenter$favorites$2`(presenter: FavoritesPresenter) :
    Function0<Any> by FavoritesAction(presenter)

/**
 * Throws at construction if receiver is not a FavoritesPresenter, null included. It receives the
 * loaded favorites list.
 */
internal class `FavoritesPresenter$onAdapterCreated$1`(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<List<FavoriteItem>, Unit> by AdapterCreatedResult(receiver as FavoritesPresenter)

internal class `FavoritesPresenter$onAdapterCreated$2`(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    Function1<Throwable, Unit> by AdapterCreatedError(receiver as FavoritesPresenter)

/**
 * Stateless object: a successful put-away needs nothing from the click.
 */
internal object `FavoritesPresenter$onPutAwayClick$1` :
    Function1<Unit, Unit> by PutAwayClickResult

/**
 * Gets the presenter plus the list, index and item captured at click time, for a failed put-away.
 */
internal class `FavoritesPresenter$onPutAwayClick$2`(presenter: FavoritesPresenter, cache: ArrayList<FavoriteItem>, index: Int, item: FavoriteItem) :
    Function1<Throwable, Unit> by PutAwayClickError(presenter, cache, index, item)
