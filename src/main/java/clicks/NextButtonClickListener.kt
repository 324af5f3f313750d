/*
 * Reads the three Ref.IntRef holders when the button is clicked, not when the listener is built.
 * Whatever the page's pickers wrote into them before the tap is what the presenter receives.
 */
package clicks

import android.view.View
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.BaseIntroViewHolder
import kotlin.jvm.internal.Ref

/**
 * The notification page's next button: the chosen reminder count and start and end hours go to
 * the presenter, which stores the first reminder and moves on.
 */
class NextButtonClickListener(
    private val holder: BaseIntroViewHolder,
    private val count: Ref.IntRef,
    private val start: Ref.IntRef,
    private val end: Ref.IntRef,
) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.presenter.onNotifySettingsSelected(count.element, start.element, end.element)
    }
}
