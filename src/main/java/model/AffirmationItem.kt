package model

/** The user's own affirmation row under the name the detail menu imports. */
typealias AffirmationItem = i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel
