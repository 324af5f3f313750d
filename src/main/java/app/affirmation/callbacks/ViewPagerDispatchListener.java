/*
 * Holds page-change callbacks for two screens and a fan-out dispatcher in one class, with the kind
 * field choosing the role. Kind 0 drives the affirmations screen: scroll offsets pick the page
 * being approached and either scale the ad animation or turn the arrow, and each selection is
 * forwarded to the presenter. The practice kind flips the FlipDrawable on the previous button
 * during scrolls and, on a new selection, restarts the presenter's Timer and updates the page
 * counter. Kind 1, built by the no-arg constructor, keeps a list of callbacks in target and
 * forwards each of the three events to every callback in list order.
 */
package app.affirmation.callbacks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import affirmations.AffirmationsView;

import base.BindingFragment;
import base.MvpFragment;

import kotlin.collections.CollectionsKt;

import app.ui.flip.FlipDrawable;

import i.am.com.affirmation.domain.mvp.screen.affirmations.AffirmationsPresenter;
import i.am.com.affirmation.domain.mvp.screen.practice.PracticePresenter;
import i.am.com.affirmation.domain.util.Timer;
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment;
import i.am.com.affirmation.ui.fragment.affirmations.adapter.AffirmationsAdapter;
import i.am.com.affirmation.ui.fragment.practice.PracticeFragment;
import i.am.com.affirmation.util.AppUtilKt;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;

import androidx.viewpager2.widget.ViewPager2;

import items.AdItem;
import items.AffirmationItem;
import items.ListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import i.am.com.affirmation.domain.mvp.screen.practice.PracticeView;

import i.am.com.affirmation.databinding.FragmentAffirmationsBinding;
import i.am.com.affirmation.databinding.FragmentPracticeBinding;

public final class ViewPagerDispatchListener
extends ViewPager2.OnPageChangeCallback {
    // 0: affirmations screen, 1: dispatch to the callbacks list, otherwise: practice screen
    public final int kind;
    /**
     * For kind 0 and the practice kind this is the fragment passed in; for kind 1 it is the
     * ArrayList of callbacks created by the no-arg constructor.
     */
    public final Object target;

    public ViewPagerDispatchListener(MvpFragment mvpFragment, int kind) {
        super();
        this.kind = kind;
        this.target = mvpFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only the dispatcher kind reacts to scroll state changes; the screen kinds ignore them.
        switch (this.kind) {
            case 1:
                try {
                    // The enhanced for loop uses the list's iterator, so a callback that adds or
                    // removes callbacks during dispatch can trigger a
                    // ConcurrentModificationException, which is rethrown as IllegalStateException.
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>)this.target) {
                        callback.onPageScrollStateChanged(state);
                    }
                    return;
                }
                catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
            default:
                return;
        }
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {
        switch (this.kind) {
            case 0: {
                AffirmationsPresenter presenter = ((AffirmationsFragment)this.target).getPresenter();
                // The offset, from 0 up to just under 1, becomes a whole percentage; for example,
                // 0.374 gives 37.
                int percent = (int)(offset * 100);
                int previous = presenter.selectedIndex;
                boolean showBack = false;
                // hasLoadedOnce is recomputed only when the previously stored percentage was 0,
                // from whether this percentage lies from 80 to 100; otherwise it keeps its value.
                if (previous == 0) {
                    presenter.hasLoadedOnce = 80 <= percent && percent < 101;
                }
                // selectedIndex holds the last offset percentage, which the next call checks
                // against 0.
                presenter.selectedIndex = percent;
                boolean loadedOnce = presenter.hasLoadedOnce;
                // With either value of hasLoadedOnce, a percentage above 50 moves the lookup to
                // the next page; for example, position 4 at 60 percent reads item 5.
                if (loadedOnce && percent > 50 || !loadedOnce && percent > 50) {
                    position++;
                }
                AffirmationsAdapter adapter = presenter.adapter;
                ArrayList items;
                ListItem item;
                if (adapter != null && (items = adapter.items) != null) {
                    // getOrNull returns null for an index past the end, so the last page beyond 50
                    // percent falls into the null branch below.
                    item = (ListItem)CollectionsKt.getOrNull(items, position);
                } else {
                    item = null;
                }
                if (Objects.equals(item, AdItem.INSTANCE)) {
                    AffirmationsView affirmationsView = (AffirmationsView)presenter.getView();
                    if (affirmationsView != null) {
                        // Scale grows to 1 at half of the scroll and shrinks back, clamped to [0, 1]
                        float scale = percent / 50.0f;
                        float clamped = 1.0f;
                        // Example: 30 percent gives 0.6; 75 percent gives 1.5, folded back to 0.5;
                        // 99 percent gives 1.98, folded back to 0.02.
                        if (scale > 1.0f) {
                            scale = 1.0f - (scale - 1.0f);
                        }
                        BindingFragment bindingFragment = (AffirmationsFragment)affirmationsView;
                        if (scale < 0.0f) {
                            clamped = 0.0f;
                        } else if (!(scale > 1.0f)) {
                            clamped = scale;
                        }
                        ((FragmentAffirmationsBinding)bindingFragment.getBinding()).lottieAnimation.setScaleX(clamped);
                        ((FragmentAffirmationsBinding)bindingFragment.getBinding()).lottieAnimation.setScaleY(clamped);
                        ((FragmentAffirmationsBinding)bindingFragment.getBinding()).circleImage.setScaleX(clamped);
                        ((FragmentAffirmationsBinding)bindingFragment.getBinding()).circleImage.setScaleY(clamped);
                    }
                } else if (item instanceof AffirmationItem) {
                    AffirmationsView affirmationsView = (AffirmationsView)presenter.getView();
                    if (affirmationsView != null) {
                        // The angle runs from 0 to just under 180 degrees; for example, 50 percent
                        // gives 90.
                        float angle = percent * 1.8f;
                        // showBack is still false here, so the flag passed on is true only when
                        // the affirmation has a favoritesId.
                        boolean hasAttachment = ((AffirmationItem)item).affirmation.favoritesId != null ? true : showBack;
                        ((AffirmationsFragment)affirmationsView).setArrowProgress(angle, hasAttachment);
                    }
                } else if (item == null) {
                    AffirmationsView affirmationsView = (AffirmationsView)presenter.getView();
                    if (affirmationsView != null) {
                        ((AffirmationsFragment)affirmationsView).setArrowProgress(percent * 1.8f, false);
                    }
                }
                return;
            }
            case 1:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>)this.target) {
                        callback.onPageScrolled(position, offset, offsetPixels);
                    }
                    return;
                }
                catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
            default: {
                PracticePresenter presenter = ((PracticeFragment)this.target).getPresenter();
                int percent = (int)(offset * 100);
                // Mirrors kind 0: pageCount holds the last percentage, and isTimerRunning is
                // recomputed from the 80-to-100 range only when that stored value was 0.
                int previous = presenter.pageCount;
                boolean showBack = false;
                if (previous == 0) {
                    presenter.isTimerRunning = 80 <= percent && percent < 101;
                }
                presenter.pageCount = percent;
                boolean running = presenter.isTimerRunning;
                if (running && percent > 50 || !running && percent > 50) {
                    position++;
                }
                AffirmationsAdapter adapter = presenter.adapter;
                ArrayList items;
                ListItem item;
                if (adapter != null && (items = adapter.items) != null) {
                    item = (ListItem)CollectionsKt.getOrNull(items, position);
                } else {
                    item = null;
                }
                // showBack becomes true only for an affirmation item with a favoritesId, the same
                // test kind 0 applies for the arrow.
                if (item instanceof AffirmationItem && ((AffirmationItem)item).affirmation.favoritesId != null) {
                    showBack = true;
                }
                PracticeView practiceView = (PracticeView)presenter.getView();
                if (practiceView != null) {
                    float angle = percent * 1.8f;
                    Drawable icon = ((FragmentPracticeBinding)((PracticeFragment)practiceView).getBinding()).btnPrev.getIcon();
                    // Only a FlipDrawable icon is updated; any other icon is left as it is.
                    if (icon instanceof FlipDrawable) {
                        FlipDrawable flipDrawable = (FlipDrawable)icon;
                        // Each property is written, and the drawable redrawn, only when its value
                        // changes, which limits invalidation during continuous scrolling.
                        if (flipDrawable.rotationY != angle) {
                            flipDrawable.rotationY = angle;
                            flipDrawable.invalidateSelf();
                        }
                        // showingFront is set to the showBack value; true installs backDrawable
                        // and false installs frontDrawable.
                        if (flipDrawable.showingFront != showBack) {
                            flipDrawable.showingFront = showBack;
                            Drawable drawable;
                            if (showBack) {
                                drawable = flipDrawable.backDrawable;
                            } else {
                                drawable = flipDrawable.frontDrawable;
                            }
                            // The outgoing drawable's callback is cleared and the incoming one is
                            // pointed at the FlipDrawable, so only the child on show forwards
                            // redraw requests to it.
                            Drawable currentDrawable = flipDrawable.getDrawable();
                            if (currentDrawable != null) {
                                currentDrawable.setCallback(null);
                            }
                            flipDrawable.setDrawable(drawable);
                            if (drawable != null) {
                                drawable.setCallback(flipDrawable);
                            }
                            flipDrawable.invalidateSelf();
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Object targetObject = this.target;
        switch (this.kind) {
            // Kind 0 only forwards the new position to the presenter.
            case 0:
                ((AffirmationsFragment)targetObject).getPresenter().onPageChanged(position);
                return;
            case 1:
                try {
                    for (ViewPager2.OnPageChangeCallback callback : (ArrayList<ViewPager2.OnPageChangeCallback>)targetObject) {
                        callback.onPageSelected(position);
                    }
                    return;
                }
                catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported",
                            exception);
                }
            default: {
                PracticePresenter presenter = ((PracticeFragment)targetObject).getPresenter();
                // Selecting the current page again does nothing, so the timer is not restarted for
                // a repeat selection.
                if (presenter.currentIndex != position) {
                    presenter.currentIndex = position;
                    // Restart the timer for the newly selected page
                    Timer timer = (Timer)presenter.timerLazy.getValue();
                    long period = presenter.session.duration;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    LambdaObserver subscription = timer.subscription;
                    Boolean disposed;
                    // isDisposed is read as a nullable Boolean: a missing subscription gives null
                    // and skips disposal, so only a live subscription is disposed.
                    if (subscription != null) {
                        disposed = subscription.isDisposed();
                    } else {
                        disposed = null;
                    }
                    if (disposed != null ? !disposed.booleanValue() : false) {
                        LambdaObserver activeSubscription = timer.subscription;
                        if (activeSubscription != null) {
                            DisposableHelper.dispose(activeSubscription);
                        }
                    }
                    // The timer fields are reset before start: startTime takes the session
                    // duration in milliseconds and count goes back to zero.
                    timer.started = false;
                    timer.startTime = period;
                    timer.timeUnit = unit;
                    timer.count = 0L;
                    timer.start(0L, period);
                    AffirmationsAdapter adapter = presenter.adapter;
                    if (adapter != null) {
                        ArrayList items = adapter.items;
                        if (items != null) {
                            int size = items.size();
                            PracticeView practiceView = (PracticeView)presenter.getView();
                            if (practiceView != null) {
                                // The counter is one-based; for example, position 2 in a list of
                                // 10 items gives the arguments 3 and 10 for the format string.
                                int number = position + 1;
                                BindingFragment bindingFragment = (PracticeFragment)practiceView;
                                // 0 is View.VISIBLE; btnMode is made visible first if it is
                                // hidden, then its text is set.
                                if (((FragmentPracticeBinding)bindingFragment.getBinding()).btnMode.getVisibility() != 0) {
                                    ((FragmentPracticeBinding)bindingFragment.getBinding()).btnMode.setVisibility(0);
                                }
                                TextView counterText = ((FragmentPracticeBinding)bindingFragment.getBinding()).btnMode;
                                // The two counter values are formatted with a fixed string id,
                                // resolved in the context of the counter view.
                                Object[] args = Arrays.copyOf(new Object[]{Integer.valueOf(number), Integer.valueOf(size)},
                                        2);
                                Context context = counterText.getContext();
                                counterText.setText(AppUtilKt.getFormattedString(context, 2132017563,
                                        Arrays.copyOf(args, args.length)));
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Builds the dispatcher kind with an empty list sized for three callbacks; the ArrayList grows
     * if more are added.
     */
    public ViewPagerDispatchListener() {
        super();
        this.kind = 1;
        this.target = new ArrayList<>(3);
    }
}
