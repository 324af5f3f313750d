/*
 * Builds a Timer on presenter.repository.main that drives the practice progress bar on each tick.
 * When the timer completes, it advances the pager or shows the practice-passed dialog.
 */
package i.am.com.affirmation.domain.mvp.screen.practice

import android.view.View
import i.am.com.affirmation.domain.util.Timer
import i.am.com.affirmation.ui.fragment.practice.PracticeFragment

private class PracticePresenterTimer(
    private val presenter: PracticePresenter,
) : () -> Timer {

    override fun invoke(): Timer {

        return Timer(presenter.repository.main).apply {

            onNext = { value: Long ->

                presenter.getView()?.let {

                    val progress = value.toInt()
                    val duration = presenter.session.duration
                    val progressBar = (it as PracticeFragment).binding.progressIndicator
                    if (progressBar.visibility != View.VISIBLE) {
                        progressBar.visibility = View.VISIBLE
                    }
                    // The max is reset from the session on every tick, so with a duration of 30, a
                    // tick value of 12 fills 12/30 of the bar.
                    progressBar.max = duration
                    progressBar.progress = progress
                }
            }

            // With 3 items and currentIndex 2, newIndex 3 is not below 3, so the dialog shows; a
            // null adapter counts as 0 items and also shows it.
            onComplete = {

                /* Move to the next affirmation, or finish the practice after the last one */
                val newIndex = presenter.currentIndex + 1
                if (newIndex < presenter.adapter?.items?.size ?: 0) {

                    presenter.getView()?.let {

                        (it as PracticeFragment).binding.vpInstuction.currentItem = newIndex
                    }

                } else {

                    (presenter.getView() as PracticeView?)?.showPracticePassedDialog()
                }
            }
        }
    }
}
