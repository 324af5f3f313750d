/*
 * Drives the affirmation feed pager. It turns affirmation rows into list items, optionally adding
 * ad items between them, and loads them into the attached adapter. It also keeps the saved
 * category position in preferences in step with the visible page. Rows arrive through a database
 * stream opened in onAdapterCreated, while onCreate sets up the screen and sets the
 * isFavoritesOnly flag that every later mapping reads. One-time hints run as a preference chain of
 * swipe, then like, then themes: each step clears the flag of the step before it, and hiding the
 * themes hint clears its own flag.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import app.model.AffirmationCategory
import G3.GestureTouchListener
import base.AdapterCallback
import affirmations.AffirmationsView
import app.affirmation.callbacks.DoubleTapListener
import dialoghost.HintAttachable
import items.AdItem
import items.AffirmationItem
import items.AffirmationsListener
import items.ListItem
import android.content.Intent
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.airbnb.lottie.LottieDrawable
import affirmation.cache.CacheDelegate
import i.am.com.affirmation.R
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import i.am.com.affirmation.domain.data.local.cache.DatabaseViewDiskCache
import i.am.com.affirmation.domain.data.local.cache.UserAffirmationCache
import i.am.com.affirmation.domain.mvp.base.BasePresenter
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment
import i.am.com.affirmation.ui.fragment.affirmations.adapter.AffirmationsAdapter
import i2.CategoryTypeMapper
import n4.RxSchedulers
import mvp.MvpView
import app.model.FavoriteItem
import app.affirmation.ScreenAffirmation
import app.affirmation.ScreenAffirmationModel
import io.reactivex.Single
import kotlin.jvm.internal.Ref

class AffirmationsPresenter : BasePresenter(), AffirmationsListener, HintAttachable {

    /** The attached feed screen (the base class keeps it weakly). */
    @get:JvmName("feedView")
    val view: MvpView? get() = getView()

    /**
     * Set only through attachAdapter, and every list operation here is skipped while it is null.
     */
    @JvmField var adapter: AffirmationsAdapter? = null
    /**
     * Stored by onDialogAttached and dismissed once a category update either succeeds or fails.
     */
    var hintDialog: SavingSettingsBottomDialog? = null
    /**
     * Index of the page on screen; updateAffirmations compares it with the saved target to decide
     * whether to jump.
     */
    @JvmField var currentPosition = 0
    @JvmField var selectedIndex = 0
    /**
     * Becomes true after the first list comes from the stream opened in onAdapterCreated.
     */
    @JvmField var hasLoadedOnce = false
    var isSubscribed = false
    /**
     * Set in onCreate to whether the load for Long.MIN_VALUE returned any rows; ads are added only
     * while it is true.
     */
    private var isFavoritesOnly = false
    /**
     * The three repository caches are resolved on first use, so the repository is not touched
     * before data is actually read or written.
     */
    private val affirmationDetail: DatabaseViewDiskCache by lazy { data.repository().affirmationDetail() }
    private val affirmation: CacheDelegate by lazy { data.repository().affirmations() }
    private val favorites: UserAffirmationCache by lazy { data.repository().favorites() }

    // Every fifth affirmation is followed by an ad item unless buttons are hidden.
    fun mapToListItems(list: List<ScreenAffirmationModel>): List<ListItem> {
        // Ads need all three conditions at once: the flag from onCreate, no subscription and
        // visible buttons. Any other combination maps each row to exactly one item.
        if (isFavoritesOnly && !isSubscribed && !preferences.isButtonsHidden()) {
            val result = ArrayList<ListItem>()
            list.forEachIndexed { index, element ->
                val isTimeToAd = (index + 1).takeIf { it > 0 }?.rem(5) == 0
                result.add(AffirmationItem(element, isTimeToAd))
                if (isTimeToAd) result.add(AdItem)
            }
            return result
        }
        return list.map { AffirmationItem(it, false) }
    }

    fun onAffirmationWasOpened(message: String) {
        // Blank or whitespace-only text is ignored, so no empty entry is stored.
        if (message.isBlank()) return
        // The parent id Long.MIN_VALUE is the marker this presenter uses to recognise the user's
        // own entries, and the position comes from the saved category state.
        val newAffirmation = ScreenAffirmation(preferences.getInfoScreenAffirmation().position, 20, Long.MIN_VALUE, message)
        // Inserts the new entry into the user's group.
        val insertAffirmation = affirmation.cache.insert(listOf(newAffirmation))
        subscribeSingleSafely(insertAffirmation) {}
    }

    fun onCategorySelected(type: CategoryType) {
        // Reselecting the active type does nothing, so no dialog opens and no database update
        // starts.
        if (preferences.getInfoScreenAffirmation().type === type) {
            return
        }

        (view as? AffirmationsFragment)?.let {
            SavingSettingsBottomDialog(it.presenter, it.requireContext()).show()
        }

        // The saved preference changes only after the category update succeeds; on failure the
        // previous type and position stay.
        subscribeSingle(affirmation.updateCategories(1L, CategoryTypeMapper.map(type)), {
            // Switching type resets the saved position to 0, so the new category opens at its
            // start.
            preferences.setInfoScreenAffirmation(AffirmationCategory.copy(preferences.getInfoScreenAffirmation(), type, 0, 0))
            (view as? AffirmationsFragment)?.setButtonText(getCategoryName())
            hintDialog?.dismiss()
        }, {
            logError(it)
            hintDialog?.dismiss()
        })
    }

    fun showThemesHint() {
        preferences.putBoolean("is_show_hint_like", false)
        if (preferences.preferences.getBoolean("is_show_hint_themes", true)) {
            (view as? AffirmationsFragment)?.resetButtons()
        } else hideThemesHint()
    }

    fun onPageChanged(position: Int) {
        // action follows the page, so the heart button (handleAction) acts on the visible
        // affirmation.
        currentPosition = position
        action = position
        val affirmation = (adapter?.items?.getOrNull(position) as? AffirmationItem)
            ?.affirmation ?: return
        // Ad pages and the user's own entries leave the saved position untouched.
        if (affirmation.parentId == Long.MIN_VALUE) return

        val category = AffirmationCategory.copy(preferences.getInfoScreenAffirmation(), null, affirmation.position, 1)
        preferences.setInfoScreenAffirmation(category)
    }

    fun updateAffirmations(list: List<ListItem>) {
        // The adapter list is replaced wholesale and fully redrawn, so the given list must already
        // contain any ad items.
        adapter?.items?.clear()
        adapter?.items?.addAll(list)
        adapter?.notifyDataSetChanged()

        (view as? AffirmationsFragment)?.let { fragment ->
            val emptyItemsList = list.isEmpty()
            with(fragment.binding) {
                // An empty list shows the placeholder and hides the buttons; any item does the
                // reverse.
                placeholder.visibility = if (emptyItemsList) View.VISIBLE else View.GONE
                buttonsLayout.visibility = if (!emptyItemsList) View.VISIBLE else View.GONE
            }
        }

        // Finds the item of the saved category index, preferring the user's own affirmation at that index.
        var target: IndexedValue<AffirmationItem>? = null
        val items: List<ListItem> = adapter?.items ?: emptyList()
        var lastOwnItem: IndexedValue<AffirmationItem>? = null
        // Scans for the saved position P. With P = 3 and [A(3), Own(3)], A matches first, then
        // Own(3) has the same position and the own parent id, so the target becomes index 1. A
        // first match that is itself an own entry ends the scan at once.
        for (index in items.indices) {
            val item = items[index] as? AffirmationItem ?: continue
            val screenAffirmation = item.affirmation
            val found = target
            // Once a target exists, only the very next affirmation item is checked, and the scan
            // stops whether or not that item replaced the target.
            if (found != null) {
                if (screenAffirmation.position == found.value.affirmation.position &&
                    screenAffirmation.parentId == Long.MIN_VALUE
                ) {
                    target = IndexedValue(index, item)
                }
                break
            }
            if (screenAffirmation.position == preferences.getInfoScreenAffirmation().position) {
                target = IndexedValue(index, item)
                if (screenAffirmation.parentId == Long.MIN_VALUE) {
                    break
                }
                if (lastOwnItem != null && lastOwnItem.value.affirmation.position == screenAffirmation.position) {
                    target = lastOwnItem
                }
            }
            if (index > 0 && screenAffirmation.parentId == Long.MIN_VALUE) {
                lastOwnItem = IndexedValue(index, item)
            }
        }

        val pagerItem = target
        // The pager jumps only when the target differs from the current page. Otherwise, or when
        // nothing matched, the arrow is refreshed with the current item's liked state.
        if (pagerItem != null && pagerItem.index != currentPosition) {
            withView { screen: Any? -> target?.let { (screen as AffirmationsView).showPage(it.index) } }
        } else {
            (adapter?.items?.getOrNull(currentPosition) as? AffirmationItem)?.let {
                val isLiked = it.affirmation.favoritesId != null
                (view as? AffirmationsFragment)?.setArrowProgress(0f, isLiked)
            }
        }

        (view as? AffirmationsFragment)?.let { fragment ->
            val intent: Intent? = try {
                // requireActivity throws when the fragment is not attached, and that case passes a
                // null intent to handleIntent instead of failing.
                fragment.requireActivity().intent
            } catch (e: Exception) {
                null
            }
            fragment.handleIntent(intent)
        }
    }

    fun showLikeHint() {
        preferences.putBoolean("is_show_hint_swipe", false)
        // The like hint defaults to pending; once it is cleared, the chain moves straight on to
        // the themes hint.
        if (preferences.preferences.getBoolean("is_show_hint_like", true)) {
            val fragment = view as? AffirmationsFragment ?: return
            val hint = fragment.requireHintBinding()
            hint.lottieHint.apply {
                setAnimation(R.raw.heart_animation)
                isFocusable = true
                isClickable = true
                speed = 2f
                repeatCount = LottieDrawable.INFINITE
                // Double taps on the animation go to DoubleTapListener, which gets both the hint
                // binding and the fragment.
                val detector = GestureDetector(context, DoubleTapListener(hint, fragment))
                setOnTouchListener(GestureTouchListener(1, detector))
                visibility = View.VISIBLE
                playAnimation()
            }
        } else showThemesHint()
    }

    /** The page the heart button acts on. */
    @JvmField var action = 0

    /** The heart button (ClickListener kind 7): likes or unlikes the affirmation on page [position]. */
    fun handleAction(position: Int) {
        onLikeClick(position)
    }

    /** The like hint was answered with a double tap: the themes hint comes next. */
    fun onLikeAnimationEnd() {
        showThemesHint()
    }

    fun hideThemesHint() {
        // The flag is cleared before the view check, so the hint stays off even when no feed
        // fragment is attached.
        preferences.putBoolean("is_show_hint_themes", false)
        val fragment = view as? AffirmationsFragment ?: return
        // The hint layout is detached from its parent rather than hidden, so it no longer receives
        // touches.
        fragment.hintBinding?.let { hint ->
            val root = hint.root
            (root.parent as? ViewGroup)?.removeView(root)
        }
        // getBackStackEntry throws IllegalArgumentException if that destination is not on the back
        // stack. When it is present, the flag is written into its saved state.
        NavHostFragment.findNavController(fragment)
            .getBackStackEntry(2131361795)
            .savedStateHandle["affirmation_screen_hint_viewed_extra"] = true
    }

    override fun onAdapterCreated() {
        var isFirstLoad = true
        // Shows each list; the first one also starts the hints (swipe, then like, then themes).
        val showItems = AffirmationsPresenterOnAdapterCreated3(this, Ref.BooleanRef().apply { element = true })

        // Reads on the io scheduler; the mapping comes after observeOn, so mapToListItems, and its
        // read of isFavoritesOnly, run on the main thread.
        val affirmations = affirmationDetail.affirmationDao
            .observe(longArrayOf(1L, Long.MIN_VALUE), 2)
            .subscribeOn(RxSchedulers.getInstance().io)
            .observeOn(RxSchedulers.getInstance().main)
            .map { mapToListItems(it) }

        subscribeFlowable(affirmations, { throwable ->
            logError(throwable)
        }, onNext = { items ->
            showItems(items)
            if (isFirstLoad) {
                // The local isFirstLoad limits the hasLoadedOnce update to the first emission;
                // later emissions only show items.
                isFirstLoad = false
                hasLoadedOnce = true
            }
        })
    }

    override fun onDialogAttached(dialog: SavingSettingsBottomDialog?) {
        hintDialog = dialog
    }

    override fun onPageScrolled(position: Int, offset: Float) {

    }

    override fun onLikeClick(position: Int) {
        // Positions beyond the list, and ad pages, are ignored.
        val item = adapter?.items?.getOrNull(position) as? AffirmationItem ?: return
        val fragment = view as? AffirmationsFragment
        val affirmation = item.affirmation
        val notSaved = affirmation.favoritesId == null
        // The arrow is set to the state after the toggle, so an unsaved item shows as liked before
        // the database call finishes. It is not reverted if the call fails.
        fragment?.setArrowProgress(0f, notSaved)

        val likeItemId = affirmation.favoritesId
        // A null favorites id means not liked, so a favorites row is inserted with the message;
        // otherwise that row is deleted by its id.
        val observable = if (likeItemId == null) {
            favorites.insertItem(FavoriteItem(6, 0L, affirmation.message))
        } else {
            favorites.deleteById(likeItemId)
        }

        subscribeSingle(observable, {}, {
            logError(it)
        })
    }

    override fun attachAdapter(adapter: AdapterCallback?) {
        // The cast throws ClassCastException for any other AdapterCallback type, while null clears
        // the adapter.
        this.adapter = adapter as AffirmationsAdapter?
    }

    override fun onDialogDetached() {

    }

    /** The feed screen is bound: it is set up in onCreate. */
    override fun bindView() = onCreate()

    override fun onCreate() {
        analytics.logEvent("affirmation_screen_view")
        subscribeMaybe(useCases.observeAppTheme.value.invoke(), successAction = { theme ->
            (view as? AffirmationsFragment)?.applyTheme(theme)
        })

        (view as? AffirmationsFragment)?.setButtonText(getCategoryName())

        (view as? AffirmationsFragment)?.let {
            val isHiddenButtons = preferences.isButtonsHidden()
            it.binding.buttons.visibility = if (!isHiddenButtons) View.VISIBLE else View.GONE
        }

        (view as? AffirmationsFragment)?.initListeners()

        // Computed before the async load: a saved position of 0 while the pager sits elsewhere
        // means the feed restarts at page 0.
        val scrollToStart = preferences.getInfoScreenAffirmation().position == 0 && currentPosition != 0
        subscribeSingle(affirmationDetail.loadAll(Long.MIN_VALUE) as Single<List<*>>, {
            // Any returned row switches on the ad condition that mapToListItems uses from then on.
            this.isFavoritesOnly = it.isNotEmpty()
            // currentPosition is reset on both success and failure, so the next updateAffirmations
            // compares against page 0.
            if (scrollToStart) currentPosition = 0
            AffirmationsPresenterOnCreate2(this, scrollToStart).invoke(it)
        }, { throwable ->
            if (scrollToStart) currentPosition = 0
            AffirmationsPresenterOnCreate3(this, scrollToStart).invoke(throwable)
            logError(throwable)
        })
    }

    fun getCategoryName(): String {
        val category = data.repository().categories().getCategory(preferences.getInfoScreenAffirmation().type)
        // A missing category or a null name gives an empty label.
        return category?.name.orEmpty()
    }
}
