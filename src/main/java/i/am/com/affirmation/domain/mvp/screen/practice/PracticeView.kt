/*
 * The practice presenter's single call on its screen, showing the practice-passed dialog.
 */
package i.am.com.affirmation.domain.mvp.screen.practice

import mvp.MvpView

/** The practice screen as its presenter sees it. */
interface PracticeView : MvpView {
    fun showPracticePassedDialog()
}
