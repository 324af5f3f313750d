package theme

/** The app theme as the screens draw it, under the name the feed's adapter imports. */
typealias AffirmationState = state.AffirmationState
