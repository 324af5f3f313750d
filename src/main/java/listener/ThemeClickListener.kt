/*
 * Click listener that never lets the theme box end a tap unchecked.
 */
package listener

import android.view.View
import android.widget.CompoundButton
import i.am.com.affirmation.ui.activity.intro.adapter.ThemeAdapter
import viewholder.BindingViewHolder
import w7.ThemeItem

/**
 * A tap on the intro theme list's box: a theme once chosen stays chosen, so tapping the checked
 * box again checks it back instead of leaving no theme.
 */
class ThemeClickListener(
    private val holder: BindingViewHolder,
    private val adapter: ThemeAdapter,
    private val theme: ThemeItem,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The view must be a CompoundButton; any other view makes the cast throw.
        val box = view as CompoundButton
        // CompoundButton toggles before it calls this listener, so an unchecked box here means the
        // tap just unchecked it.
        if (!box.isChecked) {
            box.isChecked = true
        }
    }
}
