/*
 * Adds up horizontal scroll distance on the theme page's RecyclerView. Once the total reaches 120
 * pixels, it detaches itself and logs a single swipe event through the holder's presenter.
 */
package intro;

import androidx.recyclerview.widget.RecyclerView;

import i.am.com.affirmation.databinding.ItemIntroThemeBinding;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.ThemeIntroViewHolder;

public final class SwipeTrackingScrollListener extends RecyclerView.OnScrollListener {

    public final ThemeIntroViewHolder holder;
    /**
     * Running sum of dx, where leftward scrolls subtract. For example, +80, -20 and +70 reach 130
     * only on the third call.
     */
    public int scrollDistance;

    public SwipeTrackingScrollListener(ThemeIntroViewHolder holder) {
        this.holder = holder;
    }

    // Once the list has been scrolled far enough, stop listening and log the swipe.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.scrollDistance += dx;
        if (this.scrollDistance >= 120) {
            ((ItemIntroThemeBinding) this.holder.binding).recyclerView.removeOnScrollListener(this);
            this.holder.presenter.getAnalytics().logEvent("onboard_themes_4_swipe");
        }
    }
}
