package app.animation

import i.am.com.affirmation.drawables.DrawerCloseDrawable

/** The reveal listener's name for the menu icon's morph progress. */
internal fun DrawerCloseDrawable.b(progress: Float) = setProgress(progress)
