/*
 * Handles a back press in one of three ways chosen by kind, casting target and host to the types
 * each way needs; a mismatched pair throws ClassCastException when a() runs. Kind 0 pops the
 * navigation stack of a widget configuration screen, and any kind other than 0 or 1 does the same
 * for the main screen. Both finish the activity when nothing was popped. Kind 1 steps back through
 * intro pages according to the type of the page being shown.
 */
package app.widget;

import U9.k;

import androidx.navigation.NavController;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.base.BindingActivity;

import i.am.com.affirmation.databinding.IntroBinding;

import e.s_2;

import app.intro.IntroItemsSwitchMap;

import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter;
import i.am.com.affirmation.domain.mvp.screen.intro.adapter.IntroAdapterMvp$Items;
import i.am.com.affirmation.ui.activity.intro.IntroActivity;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroAdapter;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item;
import i.am.com.affirmation.ui.activity.main.MainActivity;
import i.am.com.affirmation.ui.activity.widget_configure.WidgetConfigureActivity;

public final class BackPressedCallback extends s_2 {
    public final Object target;
    public final BindingActivity host;
    public final int kind;

    public BackPressedCallback(Object target, BindingActivity host, int kind) {
        super(true);
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void a() {
        Object target = this.target;
        BindingActivity host = this.host;
        switch (kind) {
            case 0:
                // Closes the screen when navigation has nothing to pop
                if (!((NavController) target).popBackStack()) {
                    ((WidgetConfigureActivity) host).finish();
                }
                break;
            case 1: {
                int resultCanceled = IntroActivity.RESULT_CANCELED;
                IntroActivity introActivity = (IntroActivity) host;
                // The item is looked up by the pager's current position in the adapter's items; a
                // null item leads to a null type and then to -1.
                Item item = (Item) k.V(((IntroBinding) introActivity.getBinding()).viewPager.getCurrentItem(), ((IntroAdapter) target).items);
                IntroAdapterMvp$Items type;
                if (item != null) {
                    type = item.type;
                } else {
                    type = null;
                }
                int mapped;
                if (type == null) {
                    mapped = -1;
                } else {
                    mapped = IntroItemsSwitchMap.$SwitchMap$i$am$com$affirmation$domain$mvp$screen$intro$adapter$IntroAdapterMvp$Items[type.ordinal()];
                }
                // Every branch returns, so kind 1 never falls through into the default case.
                // Mapped values -1, 1, 2 and 4 call b() here and then b() on the host's i(). Value
                // 3 logs the paywall close event and opens the main screen. Any other value moves
                // the pager back one page, for example from position 2 to 1.
                switch (mapped) {
                    case -1:
                    case 1:
                    case 2:
                    case 4:
                        b();
                        introActivity.i().b();
                        return;
                    case 3:
                        IntroPresenter presenter = introActivity.getPresenter();
                        presenter.getAnalytics().logEvent("onboard_paywall_6_close");
                        presenter.showMainScreen();
                        return;
                    default:
                        ViewPager2 viewPager2 = ((IntroBinding) introActivity.getBinding()).viewPager;
                        viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                        return;
                }
            }
            // Reached for every kind except 0 and 1, for example 2.
            default:
                if (!((NavController) target).popBackStack()) {
                    ((MainActivity) host).finish();
                }
                break;
        }
    }
}
