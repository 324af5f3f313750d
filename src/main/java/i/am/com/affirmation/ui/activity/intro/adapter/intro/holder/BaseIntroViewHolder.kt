package i.am.com.affirmation.ui.activity.intro.adapter.intro.holder

import android.animation.Animator
import android.content.Context
import anim.ViewAnimation
import android.view.ViewPropertyAnimator
import androidx.viewbinding.ViewBinding
import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter
import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item
import intro.LayoutChangeListener
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import viewholder.BindingViewHolder

/**
 * The `BaseIntroViewHolder` is an abstract base class for ViewHolders that handle the display
 * and animations of intro items. It extends `BindingViewHolder` and provides common functionality
 * such as managing animations, view creation/recycling, and positioning updates.
 *
 * @param binding The binding for the associated item.
 * @param presenter The IntroPresenter managing the state and data for the intro screens.
 * @param adapter The Item associated with this ViewHolder, representing an intro screen.
 */
abstract class BaseIntroViewHolder(
    binding: ViewBinding,
    @JvmField val presenter: IntroPresenter,
    @JvmField val adapter: Item
) : BindingViewHolder(binding) {

    /** Listener to handle layout changes. */
    var layoutChangeListener: LayoutChangeListener? = null

    /** Tracks whether the entry animation has started. */
    @JvmField val animationStarted = AtomicBoolean(false)

    /** Tracks whether an animation is pending. */
    @JvmField val startPending = AtomicBoolean(false)

    /** Tracks whether the item is ready for animation. */
    @JvmField val readyFlag = AtomicBoolean(false)

    /** List of cancellable actions for managing ongoing animations. */
    val cancelables = ArrayList<() -> Unit>()

    /** Initializes or updates views. Subclasses can override this for setup logic. */
    open fun onCreate() { }

    /** Shows views with visibility settings. */
    abstract fun showViews()

    /** Hides views with visibility settings. */
    abstract fun hideViews()

    /**
     * Implementations should pass every animator they start to addCancelable, so that
     * cancelAnimations can stop it. It is reached only through updateAnimationState, at most once
     * until animationStarted is cleared.
     */
    abstract fun playEntryAnimation()

    /** Stops any ongoing pulsing animations. */
    open fun stopPulsing() { }

    /**
     * Updates the animation state based on the readiness flag.
     */
    fun updateAnimationState() {
        // When the holder is not ready, the request is recorded in startPending and nothing plays.
        // Only a call made after readyFlag is set starts the entry animation.
        if (!readyFlag.get()) {
            startPending.set(true)
            return
        }
        startPending.set(false)
        // This guard keeps the entry animation from playing twice. animationStarted is cleared
        // only by cancelAnimations and onDetach.
        if (animationStarted.get()) return
        animationStarted.set(true)
        playEntryAnimation()
    }

    /**
     * Adds an animator to the list of cancellable animations.
     *
     * @param animator The animator to add.
     */
    fun addAnimator(animator: Animator) {
        // Only the cancel method reference is stored. The animator stays referenced until
        // dispatchRecycled clears the list.
        cancelables.add(animator::cancel)
    }

    /** A view animation (a text reveal) is cancelled through its value animator. */
    fun addAnimator(animation: ViewAnimation) {
        cancelables.add(animation.animator::cancel)
    }

    /** The context of the page's views. */
    val context: Context
        get() = binding.root.context

    fun addViewAnimator(animator: ViewPropertyAnimator) {
        cancelables.add(animator::cancel)
    }

    /**
     * Cancels all ongoing animations.
     */
    fun cancelAnimations() {
        startPending.set(false)
        // When nothing has started, the stored cancel actions are not run and the list is kept.
        if (!animationStarted.get()) return
        // A cancelled animation may chain the next one into the list (ClipAnimatorListener), so a copy is walked.
        cancelables.toList().forEach { it() }
        animationStarted.set(false)
    }

    /**
     * Sets up layout change listeners and initializes the adapter state.
     */
    fun dispatchCreate() {
        // Reacts to state changes of the intro item
        val action: (Item.State) -> Unit = StateChangeHandler(this)
        // Replacing onStateChange drops any earlier callback. The immediate call delivers the
        // current state, so onPositionChanged runs once even if the state never changes again.
        adapter.onStateChange = action
        action(adapter.state)

        // The previous listener is removed before a new one is added, so repeated dispatchCreate
        // calls leave at most one listener from this holder.
        binding.root.removeOnLayoutChangeListener(layoutChangeListener)

        val l = Ref.IntRef()
        val r = Ref.IntRef()

        layoutChangeListener = LayoutChangeListener(l, r, this)

        binding.root.addOnLayoutChangeListener(layoutChangeListener)
        onCreate()
    }

    /**
     * Marks the item as shown and shows its views without the entry animation.
     */
    fun onDetach() {
        // Clearing both flags lets a later updateAnimationState play the entry animation again.
        // Until then, showViews puts the views directly in their final visible state.
        startPending.set(false)
        animationStarted.set(false)
        adapter.shown = true
        showViews()
    }

    /**
     * Cleans up resources when the view is recycled.
     */
    fun dispatchRecycled() {
        binding.root.removeOnLayoutChangeListener(layoutChangeListener)
        // A no-op callback stops state changes from reaching this recycled holder.
        val action: (Item.State) -> Unit = RecycledStateHandler
        adapter.onStateChange = action
        action(adapter.state)

        // Listeners are removed first, then running animations are cancelled, then the list is
        // emptied so these cancel actions never run for the next binding.
        removeListeners()
        cancelAnimations()
        cancelables.clear()
    }

    /** Removes listeners. Subclasses can override this for additional cleanup. */
    open fun removeListeners() { }

    /**
     * Called with the item's position. Subclasses can override this.
     *
     * @param position The new adapter position of the item.
     */
    open fun onPositionChanged(position: Int) { }
}
