/*
 * Binds the ad row of the affirmation list: a frame root holding an ad view and a progress bar.
 * inflate builds the row from its layout and hands the root to bind. bind finds both children by
 * id and stops with a NullPointerException naming the first id it cannot find, so a returned
 * binding always has both fields set.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.ads.AdView;
import i.am.com.affirmation.R;

/** View binding of item_affirmation_ad.xml, written by hand (the build does not generate bindings). */
public final class ItemAffirmationAdBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AdView adView;
    public final ProgressBar indicator;

    private ItemAffirmationAdBinding(FrameLayout rootView, AdView adView, ProgressBar indicator) {
        this.rootView = rootView;
        this.adView = adView;
        this.indicator = indicator;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemAffirmationAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the root take layout params from
        // the parent. The root is attached afterwards only on request, and then parent must not be
        // null.
        View root = inflater.inflate(R.layout.item_affirmation_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAffirmationAdBinding bind(View rootView) {
        AdView adView = ViewBindings.findChildViewById(rootView, R.id.adView);
        if (adView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.adView));
        }
        ProgressBar indicator = ViewBindings.findChildViewById(rootView, R.id.indicator);
        if (indicator == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.indicator));
        }
        return new ItemAffirmationAdBinding((FrameLayout) rootView, adView, indicator);
    }
}
