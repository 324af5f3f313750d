/*
 * Replaces the theme list in the intro screen's theme adapter with newly loaded themes, all
 * unchecked, and animates the change.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import androidx.recyclerview.widget.DiffUtil
import diff.ListDiffCallback
import i.am.com.affirmation.ui.activity.intro.adapter.ThemeAdapter
import i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroScreenAdapter
import kotlin.jvm.internal.Lambda
import w7.ThemeItem

internal class IntroPresenterOnAdapterCreated1(
    private val presenter: IntroPresenter
) : Lambda<Unit>(1), Function1<List<ThemeItem>, Unit> {

    override fun invoke(themes: List<ThemeItem>) {
        val adapter: IntroScreenAdapter = presenter.adapter ?: return
        // Each theme is copied with isChecked false, so no earlier selection carries into the new
        // list.
        val items = themes.map { item -> item.copy(isChecked = false) }
        val themeAdapter = adapter.themeAdapter.value as ThemeAdapter
        // The old items are read before the assignment so DiffUtil can compare them with newItems,
        // and the adapter already holds newItems when the updates are dispatched.
        val oldItems = themeAdapter.items
        val newItems = items.toList()
        themeAdapter.items = newItems
        DiffUtil.calculateDiff(ListDiffCallback(oldItems, newItems, 2)).dispatchUpdatesTo(themeAdapter)
    }
}
