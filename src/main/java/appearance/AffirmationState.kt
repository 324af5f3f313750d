package appearance

/** The app theme as the screens draw it, under the name the feed's theme step imports. */
typealias AffirmationState = state.AffirmationState
