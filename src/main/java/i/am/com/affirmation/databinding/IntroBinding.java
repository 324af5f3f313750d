/*
 * Inflates the intro activity layout without a parent and collects its music container, mask,
 * pager, placeholder image and media player view. inflate resolves the children with findViewById,
 * which returns null rather than throwing. An absent id therefore leaves its field null, and the
 * failure appears only when that field is used. getRoot returns the FrameLayout root.
 */
package i.am.com.affirmation.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/** View binding of layout activity_intro, written by hand (the build generates no bindings). */
public final class IntroBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout containerMusic;
    public final View maskView;
    public final ViewPager2 pager;
    /** The same pager under the name the back handler reads. */
    public final ViewPager2 viewPager;
    public final ImageView placeholder;
    public final PlayerView playerView;

    public IntroBinding(FrameLayout root, FrameLayout containerMusic, View maskView, ViewPager2 pager, ImageView placeholder, PlayerView playerView) {
        this.root = root;
        this.containerMusic = containerMusic;
        this.maskView = maskView;
        this.pager = pager;
        this.viewPager = pager;
        this.placeholder = placeholder;
        this.playerView = playerView;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static IntroBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root's layout parameters are not
        // resolved against any container.
        android.view.View view = inflater.inflate(i.am.com.affirmation.R.layout.activity_intro, null, false);
        // Each findViewById result is cast to the parameter type, so a view of the wrong class
        // throws ClassCastException here, while a missing view passes through as null.
        return new IntroBinding((FrameLayout) view, view.findViewById(i.am.com.affirmation.R.id.containerMusic),
                view.findViewById(i.am.com.affirmation.R.id.maskView), view.findViewById(i.am.com.affirmation.R.id.pager),
                view.findViewById(i.am.com.affirmation.R.id.placeholder), view.findViewById(i.am.com.affirmation.R.id.playerView));
    }
}
