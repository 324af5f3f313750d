/*
 * Gives the subscription screen's root and its ten views as fields. inflate loads the layout and
 * hands the root to bind. bind finds every id in a fixed order and passes the views to the
 * constructor as an array. getRoot returns the root.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.TouchButton;

/** View binding of activity_subscription.xml, written by hand (the build does not generate bindings). */
public final class ActivitySubscriptionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FrameLayout topBar;
    public final TouchButton closeButton;
    public final TextView trialBanner;
    public final TextView infoText;
    public final LinearLayout bottomButton;
    public final TextView trialInfo;
    public final TextView priceInfo;
    public final MaterialButton buyButton;
    public final MaterialButton subscribeButton;
    public final TextView linksText;

    /**
     * Each index stands for one field, in the order of the ids in bind. A different order assigns
     * views to the wrong fields or throws ClassCastException.
     */
    private ActivitySubscriptionBinding(ConstraintLayout rootView, View[] views) {
        this.rootView = rootView;
        this.topBar = (FrameLayout) views[0];
        this.closeButton = (TouchButton) views[1];
        this.trialBanner = (TextView) views[2];
        this.infoText = (TextView) views[3];
        this.bottomButton = (LinearLayout) views[4];
        this.trialInfo = (TextView) views[5];
        this.priceInfo = (TextView) views[6];
        this.buyButton = (MaterialButton) views[7];
        this.subscribeButton = (MaterialButton) views[8];
        this.linksText = (TextView) views[9];
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    public static ActivitySubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, and the view is not attached during
        // inflation. Attaching happens just below when asked, so the view is added only once.
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySubscriptionBinding bind(View rootView) {
        // This order must match the indexes the constructor reads: topBar is 0, closeButton is 1,
        // and so on up to linksText at 9.
        int[] ids = {R.id.topBar, R.id.closeButton, R.id.trialBanner, R.id.infoText, R.id.bottomButton,
                R.id.trialInfo, R.id.priceInfo, R.id.buyButton, R.id.subscribeButton, R.id.linksText};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing view. If trialBanner is missing, topBar and
            // closeButton were found, and the message names trialBanner.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
        return new ActivitySubscriptionBinding((ConstraintLayout) rootView, views);
    }
}
