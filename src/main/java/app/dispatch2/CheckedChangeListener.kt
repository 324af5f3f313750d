/*
 * Holds one checked theme across recycled rows. The adapter gets a new item list with isChecked
 * true only for this theme's id. It also keeps a weak reference to the last checked box, so that
 * box can be unchecked directly.
 */
package app.dispatch2

import android.widget.CompoundButton
import i.am.com.affirmation.ui.activity.intro.adapter.ThemeAdapter
import java.lang.ref.WeakReference
import viewholder.BindingViewHolder
import w7.ThemeItem

/**
 * Checking a theme's box on the intro theme page makes it the one chosen theme: the list marks
 * it (and only it) as checked, the box checked before is unchecked, and the page hears the choice.
 * Unchecking does nothing here (ThemeClickListener keeps a chosen box checked).
 */
class CheckedChangeListener(
    private val holder: BindingViewHolder,
    private val adapter: ThemeAdapter,
    private val theme: ThemeItem,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        adapter.items = adapter.items.map { it.copy(isChecked = it.id == theme.id) }
        val previous = adapter.recyclerRef?.get() as CompoundButton?
        if (previous != null && previous !== button && previous.tag != theme.id) {
            previous.isChecked = false
        }
        adapter.recyclerRef = WeakReference(button)
        adapter.onItemSelected(theme)
    }
}
