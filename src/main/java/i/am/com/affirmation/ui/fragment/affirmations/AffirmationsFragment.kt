/*
 * Shows affirmations in a pager and ties the page to navigation results, new activity intents, the
 * subscription status and the background image. onViewCreated reapplies the last status and
 * navigation bar appearance, then wires the back-stack result keys, the new-intent listener and
 * the subscription observer. initListeners adds inset handling, luminance sampling that keeps the
 * bars and the category button readable against the background, the menu close animator and all
 * click listeners. The presenter then drives the view through setupPager, showPage, setButtonText,
 * setArrowProgress and resetButtons. The bar flags and hasContent are fields, so their values
 * outlive a destroyed view and are reapplied to the next one.
 */
package i.am.com.affirmation.ui.fragment.affirmations

import adsstatus.IdleStatus
import adsstatus.PendingStatus
import app.affirmation.callbacks.AffirmationsClickListener
import app.affirmation.callbacks.AffirmationsObserver
import app.affirmation.callbacks.ButtonCloseAnimator
import app.affirmation.callbacks.ResultConsumer
import app.affirmation.callbacks.ViewPagerDispatchListener
import android.content.Intent
import android.content.res.Resources
import android.graphics.RectF
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Lifecycle
import area.AreaGravity
import area.SampleArea
import callbacks.FragmentResultCallback
import clicks.PresenterClickListener
import androidx.navigation.fragment.NavHostFragment
import com.google.android.gms.internal.auth.Z_2
import com.pelrelia.vocabulary.ads.Ads
import disposables.Disposable
import app.ui.flip.FlipDrawable
import i.am.com.affirmation.databinding.AffirmationsHintBinding
import i.am.com.affirmation.databinding.FragmentAffirmationsBinding
import i.am.com.affirmation.domain.mvp.screen.affirmations.AffirmationsPresenter
import i.am.com.affirmation.drawables.DrawerCloseDrawable
import i.am.com.affirmation.ui.activity.subscription.SubscriptionActivity
import i.am.com.affirmation.ui.fragment.affirmations.adapter.AffirmationsAdapter
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder
import i.am.com.affirmation.util.AppUtilKt
import items.AffirmationItem
import app.ads.LifecycleDispatcher
import layoutlistener.FragmentLayoutListener
import layoutobserver.LayoutListenerObserver
import luminance.BackgroundLuminance
import base.MvpFragment
import removal.ListenerRemovalObserver
import affirmations.AffirmationsView
import androidx.core.util.Consumer
import i.am.com.affirmation.domain.mvp.screen.affirmations.AffirmationsPresenterOnCreate1
import state.AffirmationState

class AffirmationsFragment :
    MvpFragment<FragmentAffirmationsBinding, AffirmationsPresenter, AffirmationsView>(),
    AffirmationsView {

    /**
     * Assigned in initListeners. resetButtons returns early while this is still null.
     */
    @JvmField var closeAnimator: ButtonCloseAnimator? = null

    /**
     * Created on demand by requireHintBinding and cleared in onDestroyView, so each new view gets
     * its own hint overlay.
     */
    var hintBinding: AffirmationsHintBinding? = null

    /**
     * Created once per fragment instance, so the presenter survives view recreation.
     */
    private val affirmationsPresenter: AffirmationsPresenter by lazy { AffirmationsPresenter() }

    /**
     * One adapter per fragment, built with the presenter. setupPager attaches this same instance
     * to every new pager.
     */
    val adapter: AffirmationsAdapter by lazy { AffirmationsAdapter(getPresenter()) }

    /**
     * Registered as a field initializer because an ActivityResultLauncher must be registered
     * before the fragment reaches CREATED. Results go to FragmentResultCallback with index 11.
     */
    private val themeLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FragmentResultCallback(11, this))

    init {
        // Added in init so the observer sees the lifecycle from its first event.
        lifecycle.addObserver(LifecycleDispatcher(3, themeLauncher))
    }

    /**
     * True selects child 0 of categoryFlipper, false selects child 1. The luminance sampler in
     * initListeners sets it to true for a dark background.
     */
    private var hasContent = true

    /**
     * Both flags start true, so the bars are light until the first luminance sample arrives.
     */
    private var isLightStatusBar = true
    private var isLightNavigationBar = true

    /**
     * The property getter and the function below return the same lazily created presenter.
     */
    override val presenter: AffirmationsPresenter get() = affirmationsPresenter

    /**
     * The property presenter already compiles to a JVM getter named getPresenter, so this function
     * is renamed to avoid a signature clash.
     */
    @JvmName("feedPresenter")
    fun getPresenter(): AffirmationsPresenter = affirmationsPresenter

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAffirmationsBinding {
        return FragmentAffirmationsBinding::inflate
    }

    /**
     * Removes the insets listener before super runs, because its lambda captures the binding. The
     * pager adapter is detached because the adapter lives as long as the fragment and would
     * otherwise stay attached to the old pager.
     */
    override fun onDestroyView() {
        val v = binding.root
        try {
            ViewCompat.setOnApplyWindowInsetsListener(v, null)
        } catch (_: Exception) { }
        hintBinding = null
        binding.pager.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated so a recreated view shows the bar appearance sampled for
        // the previous view before new samples come in.
        val barsActivity = requireActivity()
        WindowInsetsControllerCompat(barsActivity.window, barsActivity.window.decorView)
            .isAppearanceLightStatusBars = isLightStatusBar
        val navigationBarActivity = requireActivity()
        WindowInsetsControllerCompat(navigationBarActivity.window, navigationBarActivity.window.decorView)
            .isAppearanceLightNavigationBars = isLightNavigationBar
        super.onViewCreated(view, savedInstanceState)
        // Restores the flipper child from the last sampled hasContent value.
        binding.categoryFlipper.displayedChild = if (hasContent) 0 else 1
        // Each view gets a fresh FlipDrawable. setArrowProgress only acts when the icon is a
        // FlipDrawable.
        binding.flipButton.setIcon(FlipDrawable(requireContext()))

        // Results passed back through the current back stack entry
        val showHintObserver = AffirmationsObserver(this, 0)
        // findNavController throws when the fragment is not inside a NavHost, and runCatching
        // turns that into null. The current destination's back-stack entry exposes a
        // savedStateHandle LiveData per key, observed with the view lifecycle so observation stops
        // with the view.
        val hintNavController = runCatching { NavHostFragment.findNavController(this) }.getOrNull()
        if (hintNavController != null) {
            val owner = viewLifecycleOwner
            val destinationId = hintNavController.currentDestination?.id
            if (destinationId != null) {
                runCatching {
                    hintNavController.getBackStackEntry(destinationId).savedStateHandle
                        .getLiveData<Any>("show_hint_themes_extra").observe(owner, showHintObserver)
                }
            }
        }
        // Same lookup as above, for the opened-affirmation key. The observer's index, 1, tells it
        // which key it serves.
        val openedObserver = AffirmationsObserver(this, 1)
        val openedNavController = runCatching { NavHostFragment.findNavController(this) }.getOrNull()
        if (openedNavController != null) {
            val owner = viewLifecycleOwner
            val destinationId = openedNavController.currentDestination?.id
            if (destinationId != null) {
                runCatching {
                    openedNavController.getBackStackEntry(destinationId).savedStateHandle
                        .getLiveData<Any>("affirmation_was_opened_extra").observe(owner, openedObserver)
                }
            }
        }
        // Same lookup for the selected-category key, with observer index 2.
        val categoryObserver = AffirmationsObserver(this, 2)
        val categoryNavController = runCatching { NavHostFragment.findNavController(this) }.getOrNull()
        if (categoryNavController != null) {
            val owner = viewLifecycleOwner
            val destinationId = categoryNavController.currentDestination?.id
            if (destinationId != null) {
                runCatching {
                    categoryNavController.getBackStackEntry(destinationId).savedStateHandle
                        .getLiveData<Any>("key_selected_category").observe(owner, categoryObserver)
                }
            }
        }

        // New intents of the activity, registered until the view is destroyed
        val intentOwner = viewLifecycleOwner
        val activity = requireActivity()
        // Registers only while the view lifecycle is alive. ListenerRemovalObserver receives the
        // activity and this same listener instance, so it can remove exactly this listener.
        if (intentOwner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // Builds a new ResultConsumer for every intent and passes the intent to it.
            val intentListener = Consumer<Intent> { ResultConsumer(0, this).accept(it) }
            activity.addOnNewIntentListener(intentListener)
            intentOwner.lifecycle.addObserver(ListenerRemovalObserver(activity, intentListener, 1))
        }

        // Pending and Idle statuses are ignored. The list is rebuilt only when the subscription
        // state actually differs from the presenter's, so repeated equal statuses do nothing.
        Ads.impl.value.subscriptionStatus().observe(viewLifecycleOwner) { status ->
            if (status != PendingStatus && status != IdleStatus) {
                val presenter = getPresenter()
                val isSubscribed = status.isSubscribed()
                if (presenter.isSubscribed != isSubscribed) {
                    presenter.isSubscribed = isSubscribed
                    val presenterAdapter = presenter.adapter
                    if (presenterAdapter != null) {
                        // Keeps only AffirmationItem entries and takes their affirmations.
                        // mapToListItems then rebuilds the list items for the new subscription
                        // state.
                        val affirmations = presenterAdapter.items
                            .filterIsInstance<AffirmationItem>()
                            .mapTo(ArrayList()) { it.affirmation }
                        presenter.updateAffirmations(presenter.mapToListItems(affirmations))
                    }
                }
            }
        }
    }

    /**
     * A null intent, a missing extra, a null or blank value, or an exception while reading all
     * become an empty string, which takeIf turns into null, so nothing happens. For example, an
     * extra of "  " is ignored.
     */
    fun handleIntent(intent: Intent?) {
        intent ?: return
        val openedId = try {
            if (intent.hasExtra("affirmation_was_opened_extra")) {
                intent.getStringExtra("affirmation_was_opened_extra").orEmpty()
            } else {
                ""
            }
        } catch (_: Exception) {
            ""
        }.takeIf { !it.isBlank() }
        openedId?.also {
            // The extra is removed before the presenter call, so handling the same intent again
            // does not report the opening twice.
            intent.removeExtra("affirmation_was_opened_extra")
            getPresenter().onAffirmationWasOpened(it)
        }
    }

    /**
     * Inflates the hint layout at most once per view. It is added with 0x0 size constrained to all
     * four parent edges, which in ConstraintLayout means it fills the root.
     */
    fun requireHintBinding(): AffirmationsHintBinding {
        hintBinding?.let { return it }
        val b = AffirmationsHintBinding.inflate(layoutInflater, null, false)
        hintBinding = b
        val params = ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding.root.addView(b.root, params)
        return b
    }

    /**
     * topInset and bottomInset are captured by the insets lambda and hold the last applied values.
     * Margins and samplers are redone only when a system bar inset changes.
     */
    override fun initListeners() {

        //setup insets
        var topInset = 0
        var bottomInset = 0
        var topObserver: Disposable? = null
        var bottomObserver: Disposable? = null

        binding.apply {
            try {
                ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                    val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    // Example: a first dispatch with top 63 and bottom 0 differs on top. Both
                    // margins are updated, a top sampler is created, and no bottom sampler is
                    // created because the bottom inset is still 0.
                    if (topInset != bars.top || bottomInset != bars.bottom) {
                        subscriptionButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            topMargin = bars.top + Z_2.b(1, 8)
                        }
                        categoryFlipper.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            bottomMargin = bars.bottom + Z_2.b(1, 10)
                        }
                        // Light status bar icons exist only from API 23, so no sampler is made
                        // below it. The previous top sampler is disposed first, so each edge has
                        // at most one live sampler.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && topInset != bars.top) {
                            topObserver?.dispose()
                            // Samples the top of the background image in an area sized from the
                            // current top inset. Each result is stored and applied to the status
                            // bar at once.
                            topObserver = BackgroundLuminance.of(backgroundImage, viewLifecycleOwner)
                                .observeArea(
                                    viewLifecycleOwner,
                                    SampleArea(0, bars.top + Z_2.b(1, 0), AreaGravity(Gravity.TOP))
                                ) { isLight: Boolean ->
                                    isLightStatusBar = isLight
                                    val statusActivity = requireActivity()
                                    WindowInsetsControllerCompat(statusActivity.window, statusActivity.window.decorView)
                                        .isAppearanceLightStatusBars = isLightStatusBar
                                }
                        }
                        // Light navigation bar icons exist only from API 27, hence the O_MR1
                        // check. The old bottom sampler is disposed before it is replaced.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && bottomInset != bars.bottom) {
                            bottomObserver?.dispose()
                            bottomObserver = BackgroundLuminance.of(backgroundImage, viewLifecycleOwner)
                                .observeArea(
                                    viewLifecycleOwner,
                                    SampleArea(0, bars.bottom + Z_2.b(1, 0), AreaGravity(Gravity.BOTTOM))
                                ) { isLight: Boolean ->
                                    isLightNavigationBar = isLight
                                    val navigationActivity = requireActivity()
                                    WindowInsetsControllerCompat(navigationActivity.window, navigationActivity.window.decorView)
                                        .isAppearanceLightNavigationBars = isLightNavigationBar
                                }
                        }
                        // Stored only after the updates, so the comparisons above detect the next
                        // change.
                        topInset = bars.top
                        bottomInset = bars.bottom
                    }
                    // The insets are returned unconsumed, so child views still receive them.
                    insets
                }
            } catch (_: Throwable) {
                // Insets are unavailable, fall back to zero insets
                if (topInset != 0 || bottomInset != 0) {
                    subscriptionButton.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = Z_2.b(1, 8)
                    }
                    categoryFlipper.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = Z_2.b(1, 10)
                    }
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= Build.VERSION_CODES.M && topInset != 0) {
                        topObserver?.dispose()
                        topObserver = BackgroundLuminance.of(backgroundImage, viewLifecycleOwner)
                            .observeArea(
                                viewLifecycleOwner,
                                SampleArea(0, Z_2.b(1, 0), AreaGravity(Gravity.TOP))
                            ) { isLight: Boolean ->
                                isLightStatusBar = isLight
                                val statusActivity = requireActivity()
                                WindowInsetsControllerCompat(statusActivity.window, statusActivity.window.decorView)
                                    .isAppearanceLightStatusBars = isLightStatusBar
                            }
                    }
                    if (sdk >= Build.VERSION_CODES.O_MR1 && bottomInset != 0) {
                        bottomObserver?.dispose()
                        bottomObserver = BackgroundLuminance.of(backgroundImage, viewLifecycleOwner)
                            .observeArea(
                                viewLifecycleOwner,
                                SampleArea(0, Z_2.b(1, 0), AreaGravity(Gravity.BOTTOM))
                            ) { isLight: Boolean ->
                                isLightNavigationBar = isLight
                                val navigationActivity = requireActivity()
                                WindowInsetsControllerCompat(navigationActivity.window, navigationActivity.window.decorView)
                                    .isAppearanceLightNavigationBars = isLightNavigationBar
                            }
                    }
                    topInset = 0
                    bottomInset = 0
                }
            }
        }

        binding.apply {
            // Show the category button that matches the background behind it
            BackgroundLuminance.of(backgroundImage, viewLifecycleOwner).observeView(categoryFlipper) { isLight: Boolean ->
                hasContent = !isLight
                binding.categoryFlipper.displayedChild = if (hasContent) 0 else 1
            }
            val cancel = menuButton
            val items = ArrayList<Button>()

            //create drawable
            val drawable = DrawerCloseDrawable()
            // 2.5dp on every side, converted with the system display metrics. At density 3.0 this
            // is 7.5px.
            val padding = RectF(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, Resources.getSystem().displayMetrics),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, Resources.getSystem().displayMetrics),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, Resources.getSystem().displayMetrics),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, Resources.getSystem().displayMetrics)
            )
            // Invalidates only when a value changed, which avoids needless redraws. The same
            // applies to the stroke width and the gap below.
            if (padding != drawable.padding) {
                drawable.padding = padding
                drawable.invalidateSelf()
            }
            // A 2dp line stroke, which is 6px at density 3.0.
            val strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, Resources.getSystem().displayMetrics)
            if (strokeWidth != drawable.linePaint.strokeWidth) {
                drawable.linePaint.strokeWidth = strokeWidth
                drawable.invalidateSelf()
            }
            val arrowStrokeHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, Resources.getSystem().displayMetrics)
            if (arrowStrokeHeight != drawable.gap) {
                drawable.gap = arrowStrokeHeight
                drawable.invalidateSelf()
            }
            // These three buttons are the ones the close animator animates. resetButtons later
            // reaches them through animator.buttonRefs.
            arrayOf(firstMenuItem, secondMenuItem, thirdMenuItem).forEach { items.add(it) }

            //create animator
            val animCancel = ButtonCloseAnimator(cancel, drawable, items)
            // Forces a 600 ms close animation.
            if (animCancel.duration != 600L) {
                animCancel.duration = 600L
            }
            this@AffirmationsFragment.closeAnimator = animCancel
            // The index tells AffirmationsClickListener which action to run. This method uses 0 to
            // 5, and resetButtons uses 6.
            firstMenuItem.setOnClickListener(AffirmationsClickListener(this@AffirmationsFragment, 0))
            secondMenuItem.setOnClickListener(AffirmationsClickListener(this@AffirmationsFragment, 1))
            thirdMenuItem.setOnClickListener(AffirmationsClickListener(this@AffirmationsFragment, 2))
            categoryButton.setOnClickListener(AffirmationsClickListener(this@AffirmationsFragment, 3))
            categoryTextButton.setOnClickListener(AffirmationsClickListener(this@AffirmationsFragment, 4))
            // The flip button goes directly to the presenter, with code 7.
            flipButton.setOnClickListener(PresenterClickListener(7, getPresenter()))
            secondaryButton.setOnClickListener(AffirmationsClickListener(this@AffirmationsFragment, 5))

            // The touch point is passed to the subscription screen inside the reveal setting.
            // Launching through themeLauncher sends its result to FragmentResultCallback.
            subscriptionButton.onTouchClick = { centerX, centerY ->
                themeLauncher.launch(AppUtilKt.createIntent(requireContext(), SubscriptionActivity::class).apply {
                    putExtra(
                        "REVEAL_ANIMATION_SETTING",
                        CircularRevealAnimationBuilder.Setting(centerX, centerY, requireActivity(), 2131099681)
                    )
                }, null)
            }

            // Page changes are forwarded through ViewPagerDispatchListener with index 0.
            pager.registerOnPageChangeCallback(ViewPagerDispatchListener(this@AffirmationsFragment, 0))

            // Layout listener bound to the view lifecycle
            val layoutTarget = thirdMenuItem
            val layoutListener = FragmentLayoutListener(2, this@AffirmationsFragment)
            val viewLifecycle: Lifecycle? = viewLifecycleOwner.lifecycle
            if (viewLifecycle == null) {
                layoutTarget.addOnLayoutChangeListener(layoutListener)
            } else if (viewLifecycle.currentState != Lifecycle.State.DESTROYED) {
                // A view that is already laid out with no pending layout gets no change callback
                // soon. The listener is therefore called once with the current bounds as both the
                // new and the old bounds.
                if (layoutTarget.isLaidOut && !layoutTarget.isLayoutRequested) {
                    layoutListener.onLayoutChange(
                        layoutTarget,
                        layoutTarget.left, layoutTarget.top, layoutTarget.right, layoutTarget.bottom,
                        layoutTarget.left, layoutTarget.top, layoutTarget.right, layoutTarget.bottom
                    )
                }
                // The observer gets the lifecycle, the view and the listener, so it can detach
                // this listener later.
                viewLifecycle.addObserver(LayoutListenerObserver(viewLifecycle, layoutTarget, layoutListener, 0))
                layoutTarget.addOnLayoutChangeListener(layoutListener)
            }
        }
    }

    /**
     * Attaches the fragment-wide adapter and keeps up to five pages alive on each side of the
     * current page. Only an initial setup jumps to page 0, without scrolling.
     */
    fun setupPager(isInitialSetup: Boolean) {
        binding.apply {
            pager.adapter = adapter
            pager.offscreenPageLimit = 5
            if (isInitialSetup) pager.setCurrentItem(0, false)
        }
    }

    /**
     * First restores any shrunk scale on the secondary and flip buttons. Scales of 1 or more are
     * left as they are.
     */
    fun setArrowProgress(drawableProgress: Float, isDrawable: Boolean) {
        binding.apply {
            if (secondaryButton.scaleX < 1f) {
                secondaryButton.scaleX = 1f
                secondaryButton.scaleY = 1f
            }
            if (flipButton.scaleX < 1f) {
                flipButton.scaleX = 1f
                flipButton.scaleY = 1f
            }
            val icon = flipButton.icon
            if (icon !is FlipDrawable) return
            // The flip rotation follows the progress value passed in, and the icon redraws only
            // when it changes.
            if (icon.rotationY != drawableProgress) {
                icon.rotationY = drawableProgress
                icon.invalidateSelf()
            }
            // On a side change, the inner drawable is swapped. true selects backDrawable. The old
            // drawable's callback is cleared so it stops invalidating the icon, and the new one's
            // callback is set to the icon so its invalidations redraw the icon.
            if (icon.showingFront != isDrawable) {
                icon.showingFront = isDrawable
                val drawable = if (isDrawable) icon.backDrawable else icon.frontDrawable
                icon.drawable?.callback = null
                icon.drawable = drawable
                drawable?.callback = icon
                icon.invalidateSelf()
            }
        }
    }

    /**
     * Draws the app theme through the presenter's theme step: the background image (grey while it
     * loads or if it fails) and, when the style changed, the pages' text style.
     */
    fun applyTheme(state: AffirmationState) {
        // Builds a new theme step around the presenter for each call.
        AffirmationsPresenterOnCreate1(presenter).invoke(state)
    }

    override fun showPage(index: Int) {
        // Jumps straight to the page without a scroll animation.
        binding.pager.setCurrentItem(index, false)
    }

    /**
     * Both buttons get the same text because the flipper shows only one of them at a time.
     */
    fun setButtonText(text: String) {
        binding.categoryButton.text = text
        binding.categoryTextButton.text = text
    }

    /**
     * Does nothing until initListeners has created the animator. A running animation is cancelled
     * first so it cannot overwrite the values restored below.
     */
    fun resetButtons() {
        val animator = closeAnimator ?: return
        animator.currentAnimator?.cancel()
        // The buttons are weak references, so any button already collected is skipped. Each
        // remaining one is made visible at full scale and opacity.
        for (reference in animator.buttonRefs) {
            reference.get()?.visibility = View.VISIBLE
            reference.get()?.scaleX = 1f
            reference.get()?.scaleY = 1f
            reference.get()?.alpha = 1f
        }
        // Sets the icon to progress 1, and the state is written only if it is not already OPEN.
        animator.icon.setProgress(1f)
        val state = `CloseAnimator$State`.OPEN
        if (animator.state != state) {
            animator.state = state
        }
        binding.apply {
            // Shows the hint and makes its overlay clickable, with the action indexed 6.
            hintGroup.visibility = View.VISIBLE
            hintOverlay.isClickable = true
            hintOverlay.setOnClickListener(AffirmationsClickListener(this@AffirmationsFragment, 6))
        }
    }

    companion object {
        @JvmStatic
        fun navigateWithLightBars(fragment: AffirmationsFragment) {
            try {
                NavHostFragment.findNavController(fragment).navigate(2131361896, null)
            } catch (_: Throwable) {
            }
            val statusActivity = fragment.requireActivity()
            WindowInsetsControllerCompat(statusActivity.window, statusActivity.window.decorView)
                .isAppearanceLightStatusBars = true
            val navigationActivity = fragment.requireActivity()
            WindowInsetsControllerCompat(navigationActivity.window, navigationActivity.window.decorView)
                .isAppearanceLightNavigationBars = true
        }
    }
}
