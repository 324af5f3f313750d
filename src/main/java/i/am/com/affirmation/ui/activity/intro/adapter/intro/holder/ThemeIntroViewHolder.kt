/*
 * Shows the theme-selection intro page. inflateBinding builds and checks the binding before the
 * base holder receives it. onCreate then wires window insets, the theme list's adapter, a layout
 * listener sized from 185dp, a scroll listener and the next-button click. The next button is made
 * visible here only when the theme adapter has a selection, either through its onItemSelected
 * callback or from a selection that already exists at creation. showViews and hideViews set the
 * final or hidden state directly, while playEntryAnimation scales the layer up from zero and
 * registers the animator with the base class so cancelAnimations can stop it.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.ViewCompat
import i.am.com.affirmation.databinding.ItemIntroThemeBinding
import dispatch.PositionRunnable
import i.am.com.affirmation.custom_view.PulsatingButton
import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter
import i.am.com.affirmation.ui.activity.intro.adapter.ThemeAdapter
import i.am.com.affirmation.ui.activity.intro.adapter.selectedItem
import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item
import intro.ClipAnimatorListener
import intro.SwipeTrackingScrollListener
import intro.ThemeLayoutChangeListener
import kotlin.jvm.internal.Ref
import app.insets.ClickListener as IndexedClickListener
import padding.InsetsPaddingListener

/**
 * ViewHolder that shows the theme selection intro screen.
 *
 * @param parent The view group the item view is inflated into.
 * @param presenter The IntroPresenter managing the intro screens.
 * @param adapter The Item associated with this ViewHolder.
 * @param themeAdapter The adapter that lists the selectable themes.
 */
class ThemeIntroViewHolder(
    parent: ViewGroup,
    presenter: IntroPresenter,
    adapter: Item,
    val themeAdapter: ThemeAdapter
) : BaseIntroViewHolder(inflateBinding(parent), presenter, adapter) {

    /**
     * Kept as a field so onCreate and removeListeners remove the same instance that was added to
     * the recycler view.
     */
    var layoutListener: ThemeLayoutChangeListener? = null

    /** The theme list's adapter under the name the next button's click handler reads. */
    @JvmField
    val themePicker: ThemeAdapter = themeAdapter

    /**
     * Finalizes setup on view creation.
     */
    override fun onCreate() {
        val binding = binding as ItemIntroThemeBinding

        val root = binding.root
        ViewCompat.setOnApplyWindowInsetsListener(root, InsetsPaddingListener(root))

        // Removing the previous listener before creating a new one keeps repeated onCreate calls
        // from stacking layout listeners on the list.
        binding.recyclerView.removeOnLayoutChangeListener(layoutListener)
        // Int holder shared with ThemeLayoutChangeListener, which may read or write it across
        // layout passes.
        val garmentsHeight = Ref.IntRef()

        // Converts 185dp to pixels with the system display metrics; at a density of 2.0 this gives
        // 370f.
        val size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            185F,
            Resources.getSystem().displayMetrics
        )

        layoutListener = ThemeLayoutChangeListener(garmentsHeight, this, size)

        // Init theme rcv
        binding.recyclerView.adapter = themeAdapter

        binding.recyclerView.addOnLayoutChangeListener(layoutListener)
        binding.recyclerView.addOnScrollListener(
            SwipeTrackingScrollListener(this)
        )
        binding.nextButton.setOnClickListener(IndexedClickListener(22, this))
        // Registering the button's ViewPropertyAnimator lets cancelAnimations cancel any property
        // animation running on the button.
        binding.nextButton.animate()
            .also { addViewAnimator(it) }

        // Shows the next button once a theme is selected
        themeAdapter.onItemSelected = {
            binding.nextButton.visibility = View.VISIBLE
            binding.nextButton.startPulsing()
        }
        // Replays the callback for a theme that is already selected, so a re-created page shows
        // the button without a new selection.
        themeAdapter.selectedItem?.let { themeAdapter.onItemSelected?.invoke(it) }
    }

    /**
     * Grouped show of all content views, called as part of life cycle.
     */
    override fun showViews() {
        val binding = binding as ItemIntroThemeBinding

        binding.layer.scaleX = 1F
        binding.layer.scaleY = 1F
        binding.layer.visibility = View.VISIBLE
        // Clearing clipBounds makes the whole list visible even if a clip was left on it.
        binding.recyclerView.clipBounds = null
        binding.recyclerView.visibility = View.VISIBLE

        // Without a selected theme, the next button keeps whatever visibility it already had.
        if (themeAdapter.selectedItem == null)
            return

        binding.nextButton.translationY = 0F
        binding.nextButton.visibility = View.VISIBLE
        binding.nextButton.startPulsing()
    }

    override fun stopPulsing() {
        val binding = binding as ItemIntroThemeBinding
        binding.nextButton.stopPulsing()
    }

    override fun onPositionChanged(position: Int) {
        val binding = binding as ItemIntroThemeBinding
        // Posting defers the work to a later turn of the view's message queue instead of running
        // it inside this call.
        binding.root.post(PositionRunnable(position, 7, this))
    }

    override fun removeListeners() {
        val binding = binding as ItemIntroThemeBinding
        binding.recyclerView.removeOnLayoutChangeListener(layoutListener)
    }

    /**
     * Grouped hide of all content views, called as part of life cycle.
     */
    override fun hideViews() {
        val binding = binding as ItemIntroThemeBinding
        binding.layer.visibility = View.INVISIBLE
        binding.nextButton.visibility = View.INVISIBLE
        binding.recyclerView.visibility = View.INVISIBLE
    }

    override fun playEntryAnimation() {
        val binding = binding as ItemIntroThemeBinding
        val durationMs = 1500L
        // The start delay is 1500 / 3 = 500 ms and the scale runs for 1500 ms, so the layer
        // reaches full size about 2000 ms after start().
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            binding.layer,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 0F, 1F),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 0F, 1F)
        ).apply {
            startDelay = durationMs / 3
            duration = durationMs
            // Two ClipAnimatorListener instances with arguments 1 and 0 are attached, and the
            // animator notifies them in the order they were added.
            addListener(ClipAnimatorListener(this@ThemeIntroViewHolder, 1))
            addListener(ClipAnimatorListener(this@ThemeIntroViewHolder, 0))
        }

        addAnimator(animator)
        animator.start()
    }
}

/**
 * Inflates the theme intro layout and binds its views, failing when a required view is missing.
 */
private fun inflateBinding(parent: ViewGroup): ItemIntroThemeBinding {
    // Each required child is looked up in turn, and missingId is moved forward before each lookup
    // so that, at the first absent view, it holds that view's id for the exception. The two
    // TextViews are checked for presence but are not passed to the binding.
    val inflater = LayoutInflater.from(parent.context)
    val view = inflater.inflate(2131558503, parent, false)
    var missingId = 2131362036
    if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131362036) != null) {
        missingId = 2131362190
        val guideline: Guideline? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362190)
        if (guideline != null) {
            missingId = 2131362244
            val layer: Layer? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362244)
            if (layer != null) {
                missingId = 2131362362
                val nextButton: PulsatingButton? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362362)
                if (nextButton != null) {
                    missingId = 2131362441
                    val recyclerView: RecyclerView? = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362441)
                    if (recyclerView != null) {
                        missingId = 2131362601
                        if (androidx.viewbinding.ViewBindings.findChildViewById<TextView>(view, 2131362601) != null) {
                            return ItemIntroThemeBinding(
                                view as ConstraintLayout,
                                guideline,
                                layer,
                                nextButton,
                                recyclerView
                            )
                        }
                    }
                }
            }
        }
    }
    // The id is turned into its resource name so the exception message names the missing view.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
}
