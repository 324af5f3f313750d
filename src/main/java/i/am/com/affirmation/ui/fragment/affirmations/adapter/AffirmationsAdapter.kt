/*
 * Feeds a mixed list of affirmation and ad items to the `AdapterCallback` base, choosing the
 * binding from each item's `type`. Binding an affirmation styles its text from `style` and
 * installs a swipe gesture. Binding an ad hides the ad view behind an indicator, installs load and
 * attach listeners and requests an ad. When an item flagged `showAd` is attached, a layout
 * listener is queued for an ad slot after it. On detach, the touch or attach listeners are removed
 * and the ad view is paused. `items` and `style` are public fields that callers change directly,
 * and a null `style` skips all text styling.
 */
package i.am.com.affirmation.ui.fragment.affirmations.adapter

import base.AdapterCallback
import ads.AdAttachListener
import android.content.res.Resources
import android.support.v4.media.session.b_2
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnAttachStateChangeListener
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.viewbinding.ViewBinding
import application.AppRoot
import com.google.android.gms.ads.AdRequest
import i.am.com.affirmation.databinding.ItemAffirmationAdBinding
import i.am.com.affirmation.databinding.ItemAffirmationBinding
import fontrequest.FontQuery
import fontres.FontResources
import fonts.RequestFontCallback
import fonts.ResourceFontCallback
import i.am.com.affirmation.R
import i.am.com.affirmation.util.fontCallback
import items.AdItem
import items.AffirmationItem
import items.AffirmationsListener
import items.ListItem
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import listeners.AdLoadListener
import listeners.AdSlotLayoutListener
import listeners.SwipeListener
import theme.AffirmationState
import touch.GestureTouchListener
import units.Dimensions
import java.util.concurrent.Executors
import viewholder.BindingViewHolder as AdapterHolder

class AffirmationsAdapter(
    presenter: AffirmationsListener
) : AdapterCallback(presenter) {

    @JvmField val items = ArrayList<ListItem>()
    @JvmField var style: AffirmationState? = null

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The returned type goes to `getInflater`: 1 selects the ad layout and any other value the
        // affirmation layout.
        return items[position].type
    }

    // View type 1 is the ad item.
    override fun getInflater(viewType: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding {
        return when (viewType) {
            1 -> AdItemInflater
            else -> AffirmationItemInflater
        }
    }

    /**
     * Returns early when the binding and the item at `position` are of mismatched kinds, leaving
     * the row as it was.
     */
    override fun ViewBinding.onBindViewHolder(position: Int) {
        val item = items[position]

        (root as? ViewGroup)?.layoutTransition?.setAnimateParentHierarchy(false)

        when (this) {
            is ItemAffirmationBinding -> {
                if (item !is AffirmationItem) return
                style?.let { style ->
                    style.themeTextStyle?.let { tts ->
                        textView.apply {
                            val fontSpec = tts.fontSpec
                            val onFont = fontCallback(fontSpec.italic)
                            // Loads the font in three steps: a synchronous resource load, with any
                            // exception treated as no font; then an async resource load; and if
                            // that throws, a request by the font query. Every path hands the
                            // typeface to the same `onFont` callback.
                            val typeface = try {
                                FontResources.getFont(context, fontSpec.fontRes)
                            } catch (e: Exception) {
                                null
                            }
                            if (typeface != null) {
                                onFont(typeface)
                            } else {
                                try {
                                    FontResources.getFontAsync(
                                        context, fontSpec.fontRes,
                                        ResourceFontCallback(onFont, context, this, fontSpec, onFont)
                                    )
                                } catch (e: Throwable) {
                                    // Falls back to requesting the font by its query.
                                    b_2.p(
                                        context, FontQuery(fontSpec.query),
                                        Executors.newCachedThreadPool(),
                                        ContextCompat.getMainExecutor(context),
                                        RequestFontCallback(onFont, context, this, fontSpec)
                                    )
                                }
                            }
                            setTextColor(tts.color)
                            val sizeSp = tts.textSize
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
                            // Only a positive spacing is used. It is converted from dp to px with
                            // the system density and divided by the font's line height to form a
                            // multiplier. For example, 30 dp at density 2 is 60 px, and over a 40
                            // px line this gives 1.5; otherwise the multiplier is 1.
                            val lineSpacing = tts.lineSpacing.takeIf { it > 0.0f }
                            setLineSpacing(
                                0.0f,
                                if (lineSpacing != null) {
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP, lineSpacing,
                                        Resources.getSystem().displayMetrics
                                    ) / paint.getFontMetricsInt(null)
                                } else {
                                    1.0f
                                }
                            )
                            // Reconfigures uniform autosize only if it is already on. The minimum
                            // is the converted current minimum, capped at 10, so 14 becomes 10 and
                            // 8 stays 8. The maximum is the rounded text size, with a step of 1
                            // sp.
                            if (TextViewCompat.getAutoSizeTextType(this) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                                val minSize = Dimensions.fromPx(2, TextViewCompat.getAutoSizeMinTextSize(this))
                                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                    this, if (minSize > 10) 10 else minSize, sizeSp.roundToInt(), 1,
                                    TypedValue.COMPLEX_UNIT_SP
                                )
                            }
                        }
                    }
                }

                textView.text = item.affirmation.message

                // The swipe listener captures the position at bind time, and each bind replaces
                // the root's touch listener.
                val swipeListener = SwipeListener(this@onBindViewHolder, this@AffirmationsAdapter, position)
                val detector = GestureDetector(root.context, swipeListener)
                root.setOnTouchListener(GestureTouchListener(1, detector))
            }

            is ItemAffirmationAdBinding -> {
                if (item !is AdItem) return
                // The indicator stays shown and the ad view stays invisible until `AdLoadListener`
                // reacts. When visible ad requests are off, no request is made and the ad view
                // stays invisible.
                indicator.visibility = View.VISIBLE
                adView.apply {
                    visibility = View.INVISIBLE

                    setAdListener(
                        AdLoadListener(
                            this@AffirmationsAdapter,
                            position, item, this@onBindViewHolder
                        )
                    )

                    val adManager = AppRoot.instance().adManager
                    if (adManager.enableVisibleAdRequests()) {
                        // Replaces a resume listener left from an earlier bind.
                        (getTag(R.id.tag_resume_listener) as? OnAttachStateChangeListener)?.let {
                            removeOnAttachStateChangeListener(it)
                            setTag(R.id.tag_resume_listener, null)
                        }

                        // Records whether the view was still detached when bound, in a
                        // `BooleanRef` shared with `AdAttachListener`.
                        val isInitial = Ref.BooleanRef()
                        isInitial.element = !isAttachedToWindow

                        resume()

                        val listener = AdAttachListener(isInitial, 0, this)

                        // Tagging the listener lets a later bind or `onViewDetachedFromWindow`
                        // find it and remove it.
                        setTag(R.id.tag_resume_listener, listener)

                        addOnAttachStateChangeListener(listener)

                        loadAd(AdRequest.Builder().build())
                    }
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: AdapterHolder) {
        with(holder) {
            // Reading the parent is guarded, and a failure counts as having no parent, which skips
            // the ad-slot logic.
            val parent = try {
                binding.root.parent
            } catch (e: Exception) {
                null
            }
            if (parent is ViewGroup) {
                val indexOf = bindingAdapterPosition
                // Rejects `NO_POSITION` (-1) and stale positions beyond the list.
                if (indexOf in 0 until items.size) {
                    val item = items.getOrNull(indexOf)

                    val shouldShowAd = (item as? AffirmationItem)?.showAd ?: false

                    if (!shouldShowAd) return

                    // The ad slot goes right after the flagged item. For an item at 4, the
                    // listener is added unless `items[5]` is already an `AdItem`; when 5 equals
                    // the size, `getOrNull` gives null, so the listener is still added.
                    val nextIndex = indexOf + 1

                    // Skips the layout listener when an ad already follows this item.
                    if (items.getOrNull(nextIndex) !is AdItem) {
                        parent.viewTreeObserver.addOnGlobalLayoutListener(
                            AdSlotLayoutListener(parent, this@AffirmationsAdapter, nextIndex)
                        )
                    }
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: AdapterHolder) {
        with(holder) {
            when (binding) {
                is ItemAffirmationBinding -> {
                    // Drops the swipe listener set in bind, so a detached row no longer handles
                    // gestures.
                    binding.root.setOnTouchListener(null)
                }

                is ItemAffirmationAdBinding -> {
                    with(AppRoot.instance().adManager) {
                        val listener = binding.adView
                            .getTag(R.id.tag_resume_listener) as? OnAttachStateChangeListener

                        // Removes the tagged attach listener and clears the tag, so a rebind
                        // starts without it.
                        listener?.let {
                            binding.adView.removeOnAttachStateChangeListener(it)
                            binding.adView.setTag(R.id.tag_resume_listener, null)
                        }
                    }

                    // Pauses every detached ad view, matching the `resume()` call made when an ad
                    // is bound.
                    binding.adView.pause()
                }
            }
        }
    }
}
