package i.am.com.affirmation.ui.dialog

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel

/** The favorite an own affirmation is saved as; null while it is not in favorites. */
internal val OwnAffirmationModel.key: Long? get() = favoritesId

/**
 * Runs one of the menu's handlers with the menu's item. The list screens hand in handlers typed to
 * their own rows, so the menu keeps them untyped and passes the item through unchecked.
 */
@Suppress("UNCHECKED_CAST")
internal operator fun Function1<*, *>.invoke(item: Any?): Any? = (this as (Any?) -> Any?)(item)
