/*
 * Binds a list of ThemeItem values to inflated theme preview rows, loading each thumbnail through
 * GlideLoader and hiding the row's progress indicator once the load callback fires. Each row's
 * checkbox gets check-change and click listeners that receive the holder, this adapter and the
 * theme.
 */
package i.am.com.affirmation.ui.activity.intro.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import app.dispatch2.CheckedChangeListener
import i.am.com.affirmation.databinding.ItemIntroThemePreviewBinding
import com.torrilix.ui.base.adapter.v2.BaseRecyclerAdapter
import i.am.com.affirmation.util.glide.GlideLoader
import java.lang.ref.WeakReference
import listener.ThemeClickListener
import w7.ThemeItem
import viewholder.BindingViewHolder

class ThemeAdapter : BaseRecyclerAdapter() {

    var recyclerRef: WeakReference<*>? = null

    var items: List<ThemeItem> = listOf()

    var onItemSelected: (ThemeItem) -> Unit = {}

    override fun getItemCount() = items.size

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
        return ItemIntroThemePreviewBinding::inflate
    }

    override fun bindItem(holder: BindingViewHolder, position: Int) {
        val theme = items[position]
        with(holder.binding as ItemIntroThemePreviewBinding) {
            checkBox.tag = theme.id

            GlideLoader.loadWithCallback(
                image,
                theme.thumbnail.url,
            ) { (holder.binding as ItemIntroThemePreviewBinding).progressIndicator.isGone = true }
            // Listeners are attached before isChecked is assigned, so restoring the theme's saved
            // state can fire the check-change listener just set for this row.
            checkBox.setOnCheckedChangeListener(CheckedChangeListener(holder, this@ThemeAdapter, theme))
            checkBox.setOnClickListener(ThemeClickListener(holder, this@ThemeAdapter, theme))
            checkBox.isChecked = theme.isChecked
        }
    }

    /**
     * Returns null when items is empty or nothing is checked; if several are checked, the earliest
     * in the list wins.
     */
    fun getSelectedItem(): ThemeItem? {
        return items.firstOrNull { it.isChecked }
    }

    /** The chosen theme, as the theme page's click handler asks for it. */
    fun getSelectedTheme(): ThemeItem? = getSelectedItem()
}
