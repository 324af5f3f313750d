/*
 * Drives the timed practice screen: it loads affirmations, pages through them on taps, toggles
 * favorites, and stops or resumes a timer as the screen starts, pauses and resumes. The detail
 * cache, favorites cache and timer are all lazies, created on first use. onLikeClick returns early
 * until attachAdapter has stored the adapter whose items it reads. currentIndex starts at -1, and
 * onStart logs the stop event only once it is non-negative.
 */
package i.am.com.affirmation.domain.mvp.screen.practice;

import base.AdapterCallback;

import items.AffirmationItem;
import items.AffirmationsListener;
import items.ListItem;

import android.support.v4.media.session.b_2;

import i.am.com.affirmation.databinding.FragmentPracticeBinding;

import app.model.FavoriteItem;

import i.am.com.affirmation.domain.data.entity.enums.PracticeTime;
import i.am.com.affirmation.domain.data.local.cache.DatabaseViewDiskCache;
import i.am.com.affirmation.domain.data.local.cache.UserAffirmationCache;
import i.am.com.affirmation.domain.data.local.cache.UserAffirmationCacheImpl;
import i.am.com.affirmation.domain.data.use_case.impl.ObserveAppThemeUseCase;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.domain.util.Timer;
import i.am.com.affirmation.ui.fragment.affirmations.adapter.AffirmationsAdapter;
import i.am.com.affirmation.ui.fragment.practice.PracticeFragment;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import lazy.Lazy;

import lifecycle.BindablePresenter;

import kotlin.collections.CollectionsKt;

import logging.ErrorLogger;


public final class PracticePresenter extends BasePresenter implements BindablePresenter, AffirmationsListener {

    public final Lazy affirmationDetailLazy
            = kotlin.a_2.a(new PracticePresenterAffirmationDetail(this));

    public final Lazy favoritesLazy
            = kotlin.a_2.a(new PracticePresenterFavorites(this));

    /**
     * -1 means no affirmation shown yet. A tap on the right half then goes to page 0, and a tap on
     * the left half gives -2 and is ignored.
     */
    public int currentIndex = -1;

    public boolean isTimerRunning;

    public PracticeSession session;

    public final Lazy timerLazy = kotlin.a_2.a(new PracticePresenterTimer(this));

    public AffirmationsAdapter adapter;

    public int pageCount;

    public PracticePresenter() {
        // Every new presenter starts its session with PracticeTime.MIN_1.
        session = new PracticeSession(PracticeTime.MIN_1);
    }

    @Override
    public final void onAdapterCreated() {
        final Single<List> single = ((DatabaseViewDiskCache) affirmationDetailLazy
                .getValue())
                .loadAll(1L);
        PracticePresenterSelectAffirmations mapper
                = new PracticePresenterSelectAffirmations(this);
        // The loaded list is mapped through PracticePresenterSelectAffirmations before the loaded
        // or error handler sees it.
        Single source = single.map(mapper::invoke);
        subscribeUi(source, new PracticePresenterAffirmationsLoaded(this),
                new PracticePresenterAffirmationsError(this)
        );
    }

    @Override
    public final void onPageScrolled(final int cardWidth, final float position) {
        // A zero or negative width has no halves to split, so nothing changes.
        if (cardWidth < 1) return;
        final float half = ((float) cardWidth) / 2f;

        // A touch on the left half goes one page back, on the right half one page forward.
        int newIdx;
        // Example: width 400 gives half 200. With currentIndex 3, a tap at 150 goes to page 2 and
        // one at 300 to page 4, while 450 or -5 go nowhere. A tap exactly at 200 matches the first
        // branch and goes back.
        if (0f <= position && position <= half) {
            newIdx = currentIndex - 1;
        } else if (half <= position && position <= cardWidth) {
            newIdx = currentIndex + 1;
        } else {
            newIdx = -1;
        }

        // Going back from page 0 gives -1, which stops here, as does a position outside the card.
        if (newIdx < 0) return;

        final int newPage = newIdx;
        AffirmationsAdapter affAdapter = adapter;
        ArrayList affirmationList = affAdapter != null ?
                affAdapter.items : null;
        Integer maxIdx = affirmationList != null ?
                Integer.valueOf(CollectionsKt.getLastIndex(affirmationList)) : null;
        // The new page is compared with a bound derived from the last index of the adapter's
        // items.
        if (newPage > b_2.j(maxIdx)) return;

        // Moves the fragment's pager directly; currentIndex itself is not changed in this method.
        PracticeView view = (PracticeView) getView();
        if (view != null) {
            ((FragmentPracticeBinding) ((PracticeFragment) view).getBinding())
                    .vpInstuction
                    .setCurrentItem(newPage);
        }
    }

    @Override
    public final void onLikeClick(final int position) {
        AffirmationsAdapter affAdapter = adapter;
        ArrayList affirmationList = affAdapter != null ?
                affAdapter.items : null;
        if (affirmationList == null) return;
        // getOrNull yields null for an out-of-range position, so such a click ends below rather
        // than throwing.
        final ListItem item = (ListItem) CollectionsKt.getOrNull(
                affirmationList, position
        );
        AffirmationItem affItem = item instanceof AffirmationItem ?
                (AffirmationItem) item : null;
        // Only affirmation rows can be liked; other list item types are ignored.
        if (affItem == null) return;

        PracticePresenter $this = this;
        AffirmationItem $affItem2 = affItem;

        Single single;
        UserAffirmationCache favDiskCache = (
                UserAffirmationCache) $this.favoritesLazy.getValue();
        final AffirmationItem $affItem = $affItem2;
        final int $position = position;
        final Long pId = $affItem.affirmation.favoritesId;
        // A null favoritesId means the affirmation is not a favorite yet, so the click inserts a
        // FavoriteItem carrying its message. Otherwise it deletes the favorite with that id.
        if (pId == null) {
            FavoriteItem favItem = new FavoriteItem(
                    6, 0L, $affItem.affirmation.message
            );
            single = ((UserAffirmationCacheImpl) favDiskCache).insertItem(favItem);
        } else {
            single = ((UserAffirmationCacheImpl) favDiskCache).deleteById(pId);
        }

        // The success handler receives the item and its position; every error goes to one shared
        // singleton handler.
        subscribeUi(
                single,
                new PracticePresenterLikeUpdated(this, affItem, $position),
                PracticePresenterLikeError.INSTANCE
        );
    }

    @Override
    public final void attachAdapter(AdapterCallback adapterVal) {
        adapter = (AffirmationsAdapter) adapterVal;
    }

    @Override
    public final void onPause() {
        // Pausing only disposes the timer's subscription. Count and start time stay as they were,
        // so onResume can continue from them.
        onBeforePause();
    }

    @Override
    public final void onResume() {
        Timer timer = (Timer) timerLazy.getValue();
        LambdaObserver subscription = timer.subscription;
        Boolean isActive = subscription != null ?
                subscription.isDisposed() : null;
        if (b_2.i(isActive) && !timer.started) {
            // Example: startTime 60 and count 45 leave 15, so the timer restarts at count 45 for
            // 15 more. If count has passed startTime, the difference is negative: the timer is
            // marked started and onComplete runs instead.
            long timeLeft = timer.startTime - timer.count;
            if (timeLeft < 0L) {
                timer.started = true;
                Function0<?> fn = timer.onComplete;
                if (fn != null) {
                    fn.invoke();
                }
            } else {
                timer.start(timer.count, timeLeft);
            }
        }
    }

    @Override
    public final void bindView() {
        ErrorLogger.log("practice_screen_view");
        final Observable theme
                = (Observable) ((ObserveAppThemeUseCase) getUseCases().observeAppTheme.getValue()).invoke();
        // Theme updates go to PracticePresenterStateReceived, with no error handler passed.
        subscribeMaybe(
                this,
                theme, null,
                new PracticePresenterStateReceived(this),
                1
        );

        // Views are initialised before listeners are wired, each step only while a view is
        // attached.
        PracticeView view = (PracticeView) getView();
        if (view != null) {
            ((PracticeFragment) view).initViews();
        }

        PracticeView view2 = (PracticeView) getView();
        if (view2 != null) {
            ((PracticeFragment) view2).initListeners();
        }
    }

    @Override
    public final void onStart() {
        Timer timer = (Timer) timerLazy.getValue();
        LambdaObserver subscription = timer.subscription;
        Boolean isCompleted = subscription != null ?
                subscription.isDisposed() : null;
        // Only a live, not yet disposed subscription is disposed; a null subscription is left
        // alone.
        boolean shouldDispose = false;
        if (isCompleted != null) {
            shouldDispose = !isCompleted.booleanValue();
        }
        if (shouldDispose) {
            LambdaObserver subscription2 = timer.subscription;
            if (subscription2 != null) {
                DisposableHelper.dispose(subscription2);
            }
        }
        timer.count = 0L;
        timer.startTime = 0L;
        // Zeroing count and startTime and marking the timer started keeps onResume from restarting
        // it after a stop.
        timer.started = true;
        if (currentIndex < 0) {
            return;
        }
        // Example: on the third affirmation of 10 in a MIN_1 session, this logs duration "MIN_1"
        // and aff_number "3/10".
        getAnalytics().logEventWithParams("practice_stop",
                new Pair<Object, Object>("duration",
                        ((PracticeTime) session.practiceTime).name()
                ),
                new Pair<Object, Object>("aff_number",
                        (currentIndex + 1) + "/" + session.affirmationCount
                )
        );
    }

    @Override
    public final void onBeforePause() {
        // Same dispose check as onStart, but without resetting the timer's fields.
        Timer timer = (Timer) timerLazy.getValue();
        LambdaObserver subscription = timer.subscription;
        Boolean isCompleted = subscription != null ?
                subscription.isDisposed() : null;
        boolean shouldDispose = false;

        if (isCompleted != null) {
            shouldDispose = !isCompleted.booleanValue();
        }

        if (shouldDispose) {
            LambdaObserver subscription2 = timer.subscription;
            if (subscription2 != null) {
                DisposableHelper.dispose(subscription2);
            }
        }
    }
}
