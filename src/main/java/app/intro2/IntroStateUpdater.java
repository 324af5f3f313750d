/*
 * Page-change callback for the intro pager that keeps each adapter item's visibility in step with
 * the selected page and logs an analytics event for the page that opens. On each selection it
 * walks the adapter's items by index. It marks the item at the selected position SHOW and every
 * other item HIDE, and it calls an item's onStateChange only when that item's state changes.
 */
package app.intro2;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.collections.CollectionsKt;

import i.am.com.affirmation.core.analytics.Analytics;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.domain.mvp.screen.intro.adapter.IntroAdapterMvp$Items;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroAdapter;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item;

import kotlin.NoWhenBranchMatchedException;

public final class IntroStateUpdater extends ViewPager2.OnPageChangeCallback {
    public final IntroAdapter adapter;

    public IntroStateUpdater(IntroAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    @Override
    public void onPageSelected(int position) {
        IntroAdapter adapter = this.adapter;
        int index = 0;
        for (Object o : adapter.items) {
            int nextIndex = index + 1;
            // The index goes negative only after more than Integer.MAX_VALUE items, and the walk
            // then stops with an overflow error; the throw after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Item item = (Item) o;
            Item.State state = index == position ? Item.State.SHOW : Item.State.HIDE;
            // Items whose state already matches the target get no callback.
            if (item.state != state) {
                item.state = state;
                item.onStateChange.invoke(state);
            }
            // Report the opening of the page that has just become visible
            if (item.state == Item.State.SHOW) {
                // Only the item at the selected position reaches here, so each selection logs at
                // most one event, even when that page was already shown.
                BasePresenter presenter = adapter.presenter;
                IntroAdapterMvp$Items type = item.type;
                Analytics analytics = presenter.getAnalytics();
                switch (type) {
                    case WELCOME:
                    case FINISH:
                        break;
                    case START:
                        analytics.logEvent("onboard_1_open");
                        break;
                    case GENDER:
                        analytics.logEvent("onboard_gender_2_open");
                        break;
                    case CONTENT:
                        analytics.logEvent("onboard_categories_3_open");
                        break;
                    case THEME:
                        analytics.logEvent("onboard_themes_4_open");
                        break;
                    case NOTIFICATION:
                        analytics.logEvent("onboard_remind_5_open");
                        break;
                    case PAYWALL:
                        analytics.logEvent("onboard_paywall_6_open");
                        break;
                    // A type with no branch here raises NoWhenBranchMatchedException; WELCOME and
                    // FINISH are listed so that they log nothing instead of throwing.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            index = nextIndex;
        }
    }
}
