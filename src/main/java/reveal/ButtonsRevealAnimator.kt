package reveal

/** AnimationUpdateListener's name for the feed menu's button reveal animator. */
typealias ButtonsRevealAnimator = app.affirmation.callbacks.ButtonCloseAnimator
