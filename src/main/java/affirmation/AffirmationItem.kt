package affirmation

/** The add/edit dialog's name for the user's own affirmation row (ActionClickListener kind 1). */
typealias AffirmationItem = i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel
