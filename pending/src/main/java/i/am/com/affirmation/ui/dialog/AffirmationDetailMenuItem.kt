package i.am.com.affirmation.ui.dialog

import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel

/** The favorite an own affirmation is saved as; null while it is not in favorites. */
internal val OwnAffirmationModel.key: Long? get() = favoritesId
