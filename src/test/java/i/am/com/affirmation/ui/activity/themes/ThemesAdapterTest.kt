/*
 * Tests ThemesAdapter alone in a plain activity. Two callbacks record picks as (position, id)
 * pairs and count paywall calls. Three items are fed in: a checked free Light theme, an unchecked
 * free Light theme and a premium Dark theme. The card helper measures and lays out the list again
 * before each lookup, so changes made by a click are bound before they are read.
 */
package i.am.com.affirmation.ui.activity.themes

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import i.am.com.affirmation.R
import i.am.com.affirmation.databinding.ItemThemeBinding
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import v7.FontSpec
import v7.ThemeTextStyle
import w7.ThemeItem

@RunWith(RobolectricTestRunner::class)
class ThemesAdapterTest {
    /**
     * Only the id, tag, premium and checked values vary; preview, colours, font and sizes stay
     * fixed, so the items differ only where the adapter makes its choices.
     */
    private fun item(id: Int, tag: String, premium: Boolean, checked: Boolean) = ThemeItem(
        id, listOf(tag),
        ThemeInfo.Background.Preview("", ThemeInfo.Background.Image("")),
        R.color.white, R.drawable.circle_checkers,
        ThemeTextStyle(0xFF000000.toInt(), FontSpec(R.font.dejavu_sans, R.font.dejavu_sans, "DejaVu Sans", false), 28f, 36f),
        premium, checked,
    )

    @Test
    fun freeCardIsPickedAndCheckedAloneLockedCardOpensPaywallAndTagsFilter() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<Pair<Int, Int>>()
        var paywall = 0
        val adapter = ThemesAdapter({ position, item -> picked += position to item.id }, { _, _ -> paywall++ })
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.updateItems(listOf(item(0, "Light", false, true), item(1, "Light", false, false), item(3, "Dark", true, false)))
        fun card(position: Int): ItemThemeBinding {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 100000)
            return ItemThemeBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)
        }

        assertEquals(View.VISIBLE, card(2).lockIcon.visibility)
        card(2).card.performClick()
        assertEquals(1, paywall)
        // A locked card calls only the paywall callback, never the pick callback.
        assertTrue(picked.isEmpty())

        card(1).card.performClick()
        assertEquals(listOf(1 to 1), picked)
        // Picking position 1 unchecks position 0, so exactly one card stays checked.
        assertEquals(listOf(false, true, false), (0..2).map { card(it).card.isChecked })

        adapter.filterByTags(listOf("Dark", " "))
        // Only the Dark item remains; the blank tag matches no item.
        assertEquals(1, adapter.itemCount)
    }
}
