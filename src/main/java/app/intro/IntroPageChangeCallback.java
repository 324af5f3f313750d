/*
 * Page-change callback that shows or hides the music container as the intro pager moves. It looks
 * up the selected position in the adapter's items and decides by the item's type.
 */
package app.intro;

import U9.k;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;


import i.am.com.affirmation.domain.mvp.screen.intro.adapter.IntroAdapterMvp$Items;
import i.am.com.affirmation.ui.activity.intro.IntroActivity;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.IntroAdapter;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item;

import i.am.com.affirmation.databinding.IntroBinding;

public final class IntroPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final IntroActivity activity;
    public final IntroAdapter adapter;

    public IntroPageChangeCallback(ViewPager2 pager, IntroActivity activity, IntroAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onPageSelected(int position) {
        View containerMusic = ((IntroBinding) activity.getBinding()).containerMusic;
        Item item = (Item) k.V(position, adapter.items);
        // A null item gives a null type, which the next statement treats like the listed pages. 8
        // is View.GONE and 0 is View.VISIBLE, so any type not listed shows the container.
        IntroAdapterMvp$Items type = item != null ? item.type : null;
        // Hidden when there is no page and on the welcome, finish and paywall pages
        containerMusic.setVisibility(type == null ? 8 : switch (type) {
            case WELCOME -> 8;
            case FINISH -> 8;
            case PAYWALL -> 8;
            default -> 0;
        });
    }
}
