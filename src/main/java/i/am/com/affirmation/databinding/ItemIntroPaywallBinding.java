/*
 * Holds the views of the intro paywall page. These are four benefit texts in a container, the
 * continue, secondary and pulsating buttons, a terms text, a circular progress indicator, a layer
 * and guideline for placement, and a text view named clippedView. All are fixed at construction
 * through the public constructor; nothing here inflates or looks them up.
 */
package i.am.com.affirmation.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import i.am.com.affirmation.custom_view.PulsatingButton;

/** View binding of layout item_intro_paywall, written by hand (the build generates no bindings). */
public final class ItemIntroPaywallBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button secondaryButton;
    public final TextView benefitFirstTextView;
    public final TextView benefitFourthTextView;
    public final LinearLayout benefitsContainer;
    public final TextView benefitSecondTextView;
    public final TextView benefitThirdTextView;
    public final Layer bottomLayer;
    public final Button continueButton;
    public final Guideline guideline;
    public final TextView termsTextView;
    public final PulsatingButton pulsatingButton;
    public final CircularProgressIndicator progressBar;
    public final TextView clippedView;

    /**
     * The fourteen parameters do not follow the benefit numbering: the fourth benefit text comes
     * right after the first, before the container, the second and the third. Callers must pass
     * views in exactly this order, since most share the TextView type and a mix-up still compiles.
     */
    public ItemIntroPaywallBinding(ConstraintLayout root, Button secondaryButton, TextView benefitFirstTextView, TextView benefitFourthTextView, LinearLayout benefitsContainer, TextView benefitSecondTextView, TextView benefitThirdTextView, Layer bottomLayer, Button continueButton, Guideline guideline, TextView termsTextView, PulsatingButton pulsatingButton, CircularProgressIndicator progressBar, TextView clippedView) {
        this.root = root;
        this.secondaryButton = secondaryButton;
        this.benefitFirstTextView = benefitFirstTextView;
        this.benefitFourthTextView = benefitFourthTextView;
        this.benefitsContainer = benefitsContainer;
        this.benefitSecondTextView = benefitSecondTextView;
        this.benefitThirdTextView = benefitThirdTextView;
        this.bottomLayer = bottomLayer;
        this.continueButton = continueButton;
        this.guideline = guideline;
        this.termsTextView = termsTextView;
        this.pulsatingButton = pulsatingButton;
        this.progressBar = progressBar;
        this.clippedView = clippedView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
