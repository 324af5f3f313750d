/*
 * Reads the presenter's currentPosition at tap time, so the like applies to the page shown at that
 * moment.
 */
package clicks

import android.view.View
import i.am.com.affirmation.domain.mvp.screen.affirmations.AffirmationsPresenter

/** The feed's heart button (kind 7): likes or unlikes the affirmation on the current page. */
class PresenterClickListener(private val kind: Int, private val presenter: AffirmationsPresenter) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.handleAction(presenter.currentPosition)
    }
}
