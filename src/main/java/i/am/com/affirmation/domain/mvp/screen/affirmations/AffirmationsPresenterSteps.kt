/*
 * Names the stores, views and widget calls that the feed presenter's steps use. FeedSource reads
 * three caches from the local data once, when built, and source builds a fresh one on every read.
 * The remaining members forward unchanged to fragment, binding, pager and animation members.
 * buildItems casts the untyped list before mapping it.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import affirmation.cache.CacheDelegate
import androidx.viewpager2.widget.ViewPager2
import app.affirmation.ScreenAffirmationModel
import com.airbnb.lottie.LottieAnimationView
import i.am.com.affirmation.core.data.DataRepositoryImpl
import i.am.com.affirmation.core.data.local.LocalDataImpl
import i.am.com.affirmation.databinding.AffirmationsHintBinding
import i.am.com.affirmation.databinding.FragmentAffirmationsBinding
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment
import items.ListItem

/*
 * The names the feed presenter's step classes (its loaders, list builder, theme and category
 * steps) use for the presenter's stores, the feed screen's views and the pager and animation calls.
 */

/** The presenter's stores: screen-affirmation cache, feed view and favorites. */
internal class FeedSource(local: LocalDataImpl) {
    /**
     * These are read at construction, so a FeedSource keeps the caches the local data held at that
     * moment.
     */
    val diskCache = local.screenAffirmationCache
    val affirmationDetail = local.cacheSource
    val favorites = local.domainRecordCache
}

/**
 * This is a getter, so each access creates a new FeedSource.
 */
internal val DataRepositoryImpl.source: FeedSource get() = FeedSource(local)

internal val CacheDelegate.diskCache get() = cache

/**
 * The cast is unchecked: elements that are not ScreenAffirmationModel fail inside mapToListItems,
 * not here.
 */
@Suppress("UNCHECKED_CAST")
internal fun AffirmationsPresenter.buildItems(list: List<*>): List<ListItem> =
    mapToListItems(list as List<ScreenAffirmationModel>)

internal val AffirmationsPresenter.categoryName: String get() = getCategoryName()

internal fun AffirmationsFragment.onCategorySelected(name: String) = setButtonText(name)

internal val AffirmationsFragment.swipeHintBinding: AffirmationsHintBinding get() = requireHintBinding()

internal val AffirmationsHintBinding.lottieView: LottieAnimationView get() = lottieHint

internal val FragmentAffirmationsBinding.viewPager: ViewPager2 get() = pager

internal val FragmentAffirmationsBinding.background get() = backgroundImage

/** ViewPager2.setCurrentItem. */
internal fun ViewPager2.b(item: Int, smoothScroll: Boolean) = setCurrentItem(item, smoothScroll)

/** LottieAnimationView.playAnimation. */
internal fun LottieAnimationView.c() = playAnimation()
