/*
 * Opens IntroActivity from the main screen by launching an intent through the activity's
 * introLauncher.
 */
package i.am.com.affirmation.domain.mvp.screen.main

import i.am.com.affirmation.ui.activity.intro.IntroActivity
import i.am.com.affirmation.ui.activity.main.MainActivity
import i.am.com.affirmation.util.AppUtilKt
import mvp.MvpView

object ShowNextScreenAction : (MvpView) -> Unit {
    override fun invoke(v: MvpView): Unit {
        // The view must be a MainActivity, or this cast throws ClassCastException.
        val activity = v as MainActivity
        val intent = AppUtilKt.createIntent(activity, IntroActivity::class)
        activity.introLauncher.launch(intent, null)

        return Unit
    }
}
