/*
 * Keeps the full list of themes, the current tag filter and the subset shown in a RecyclerView.
 * updateItems replaces the full list and reapplies the filter. filterByTags builds the visible
 * list and dispatches a DiffUtil diff against the previous one. Each bind sets the lock and check
 * state, loads the thumbnail and styles the title, which stays hidden behind a progress bar until
 * the image load finishes. A card tap sends premium items to premiumClickListener; an unchecked
 * free item is marked as the only checked one and reported to itemClickListener.
 */
package i.am.com.affirmation.ui.activity.themes

import L.l_2
import adapters.BindingAdapter
import android.content.res.Resources
import android.graphics.Typeface
import android.support.v4.media.session.b_2
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.provider.FontRequest
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import diff.ListDiffCallback
import i.am.com.affirmation.databinding.ItemThemeBinding
import app.animation2.FontLoadCallback
import app.animation2.FontRequestCallback
import i.am.com.affirmation.util.glide.load
import java.util.concurrent.Executors
import kotlin.math.roundToInt
import v7.ThemeTextStyle
import w7.ThemeItem

class ThemesAdapter(
    private val itemClickListener: (position: Int, ThemeItem) -> Unit,
    private val premiumClickListener: (x: Float, y: Float) -> Unit,
) : BindingAdapter<ItemThemeBinding>() {

    /**
     * allItems is the source of truth. visibleItems is derived from it and is the list that
     * adapter positions index into.
     */
    private var allItems = emptyList<ThemeItem>()
    /**
     * The selected tags are kept so that updateItems can reapply the same filter to new data.
     */
    private var selectedTags = emptyList<String>()
    private var visibleItems = emptyList<ThemeItem>()

    override fun getInflater(
        viewType: Int,
    ): (LayoutInflater, ViewGroup?, Boolean) -> ItemThemeBinding = ItemThemeBinding::inflate

    override fun getItemCount() = visibleItems.size

    override fun ItemThemeBinding.onBindViewHolder(
        position: Int,
    ) {
        // position indexes visibleItems, not allItems.
        val item = visibleItems[position]
        with(item) {
            appearance(item)
            title.apply {
                setupTextWithStyle(textStyle, progress)
            }
            // The title appears and the spinner hides only in this callback. The extra call on
            // title happens only when the image did not come from the cache.
            this@onBindViewHolder.thumbnail.load(thumbnail.url) { fromCache ->
                if (!fromCache) {
                    b_2.w(title)
                }
                title.isVisible = true
                progress.isVisible = false
            }
            // Branch order matters. A premium item never becomes checked, even when it is
            // unchecked. Tapping a free card that is already checked does nothing.
            card.clickAction = { x, y ->
                when {
                    isPremium -> premiumClickListener(x, y)
                    card.isChecked.not() -> {
                        // This maps over allItems, so filtered-out items are unchecked as well.
                        // For example, with ids 1,2,3 and 2 checked, tapping 3 gives
                        // false,false,true. Items that share an id are all checked.
                        val updatedItems = allItems.map { t ->
                            if (t.id == item.id) {
                                t.copy(
                                    isChecked = true,
                                )
                            } else {
                                t.copy(
                                    isChecked = false,
                                )
                            }
                        }
                        updateItems(updatedItems)
                        // position is the visible index captured at bind time.
                        itemClickListener(position, item)
                    }
                }
            }
        }
    }

    /**
     * Blank tags are dropped, and an empty result shows every item. An item matches if it has any
     * selected tag. For example, ["calm", " "] becomes ["calm"], which keeps every item tagged
     * "calm".
     */
    fun filterByTags(tags: List<String>) {
        selectedTags = tags.filter { tag -> tag.isNotBlank() }

        val oldItems = visibleItems
        val newItems = when {
            selectedTags.isEmpty() -> allItems
            else -> {
                allItems.filter { item ->
                    selectedTags.any { tag ->
                        item.tags.contains(tag)
                    }
                }
            }
        }

        visibleItems = newItems
        val diffUtilCallback = ListDiffCallback(
            oldItems,
            newItems,
            0,
        )
        DiffUtil.calculateDiff(diffUtilCallback).dispatchUpdatesTo(this)
    }

    fun deselectAll() {
        val updatedItems = allItems.map { item ->
            item.copy(
                isPremium = false,
            )
        }
        updateItems(updatedItems)
    }

    /**
     * Callers only replace allItems. The visible list and the RecyclerView diff both come from
     * filterByTags.
     */
    fun updateItems(newItems: List<ThemeItem>) {
        allItems = newItems
        filterByTags(selectedTags)
    }

    // region Private

    /**
     * Sets the lock icon tint and visibility and the card's checked icon and state.
     *
     * @param item ThemeItem
     */
    private fun ItemThemeBinding.appearance(item: ThemeItem) = with(item) {
        lockIcon.apply {
            imageTintList = ContextCompat.getColorStateList(context, tintColor)
        }
        card.apply {
            setCheckedIconResource(checkedIconRes)
            isChecked = item.isChecked
        }
        lockIcon.isVisible = isPremium
    }

    /**
     * Load and set the [ThemeTextStyle] style.
     *
     * @param style [ThemeTextStyle]
     */
    private fun TextView.setupTextWithStyle(
        style: ThemeTextStyle,
        progress: ProgressBar,
    ) {
        // The text stays hidden and the spinner shows until the thumbnail callback in
        // onBindViewHolder reverses this.
        isVisible = false
        progress.isVisible = true

        val fontSpec = style.fontSpec
        val onFont: (Typeface) -> Unit = { this.typeface = it }

        // The font is first looked up synchronously, and any exception is treated as if no font
        // was found.
        val loadedTypeface = try {
            l_2.b(context, fontSpec.fontResId)
        } catch (ignored: Exception) {
            /**
             * Invalid or incompatible font.
             */
            null
        }

        if (loadedTypeface != null) {
            onFont(loadedTypeface)
        } else {
            // The next attempt is the callback-based load. If that throws, a downloadable-font
            // request goes to the Google Play services font provider, runs on a new cached pool
            // and delivers its result on the main executor.
            try {
                l_2
                    .c(
                        /* context = */ context,
                        /* id = */ fontSpec.fontResId,
                        /* fontCallback = */ FontLoadCallback(onFont, context, this, fontSpec, onFont),
                    )
            } catch (ignored: Throwable) {
                /**
                 * Falls back to an asynchronous font request on a background executor.
                 */
                b_2.p(
                    context, FontRequest("com.google.android.gms.fonts", "com.google.android.gms", fontSpec.query, emptyList()),
                    Executors.newCachedThreadPool(),
                    ContextCompat.getMainExecutor(context),
                    FontRequestCallback(onFont, context, this, fontSpec),
                )
            }
        }

        setTextColor(style.color)

        setTextSize(TypedValue.COMPLEX_UNIT_SP, style.size)
        // A line spacing of zero or less falls back to a multiplier of 1.0. Otherwise the dp value
        // is converted to px and divided by the font's integer line spacing. For example, 30dp at
        // density 2 gives 60px, and with a 40px line the multiplier is 1.5.
        val lineSpacing = style.lineSpacing.takeIf { it > 0f }
        val dynamicLineSpacing = if (lineSpacing != null) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                lineSpacing,
                Resources.getSystem().displayMetrics,
            ) / paint.getFontMetricsInt(null)
        } else {
            1.0f
        }
        setLineSpacing(0.0f, dynamicLineSpacing)

        // This applies only if uniform autosizing is already on. The current minimum size in px is
        // divided by scaledDensity to get sp, capped at 10, and used as the new minimum, with the
        // style size as the maximum. For example, 24px at scaledDensity 3 gives 8.
        if (
            TextViewCompat.getAutoSizeTextType(this) == TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM
        ) {
            val text = TextViewCompat.getAutoSizeMinTextSize(this)
            val maxLines = (text / resources.displayMetrics.scaledDensity).toInt()
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                this,
                if (maxLines > 10) 10 else maxLines,
                style.size.roundToInt(),
                1,
                TypedValue.COMPLEX_UNIT_SP,
            )
        }

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, 22, 1, TypedValue.COMPLEX_UNIT_SP)
    }
    // endregion
}
