/*
 * Holds the practice screen's action bar, icon, mode label, previous and next buttons, spare view,
 * progress bar and pager. Nothing here inflates or finds views: the public constructor stores
 * whatever it receives. Checking that each view exists and has the right type is left to whoever
 * builds the instance, and getRoot returns the FrameLayout given as root.
 */
package i.am.com.affirmation.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * View binding of fragment_practice.xml, written by hand (the build does not generate bindings);
 * PracticeFragmentInflate finds the views and builds it.
 */
public final class FragmentPracticeBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout actionBar;

    public final ImageView icon;

    public final TextView btnMode;

    /**
     * btnNext is a plain Button while btnPrev is a MaterialButton, so code styling both must allow
     * for the different types.
     */
    public final Button btnNext;

    public final MaterialButton btnPrev;

    public final View emptyStub;

    public final LinearProgressIndicator progressIndicator;

    public final ViewPager2 vpInstuction;

    /**
     * Nine arguments, stored as given; a null passed for any view stays null in its field.
     */
    public FragmentPracticeBinding(FrameLayout rootView, FrameLayout actionBar, ImageView icon, TextView btnMode,
            Button btnNext, MaterialButton btnPrev, View emptyStub, LinearProgressIndicator progressIndicator,
            ViewPager2 vpInstuction) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.icon = icon;
        this.btnMode = btnMode;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.emptyStub = emptyStub;
        this.progressIndicator = progressIndicator;
        this.vpInstuction = vpInstuction;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
