/*
 * Inflates or binds the hint layout, whose root must be a FrameLayout, and exposes its one
 * animation view; inflate always hands the new view to bind, which fails fast if the animation
 * view is absent, so no binding with a null field is ever returned.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import i.am.com.affirmation.R;

/** View binding of affirmations_hint.xml, written by hand (the build does not generate bindings). */
public final class AffirmationsHintBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final LottieAnimationView lottieHint;

    private AffirmationsHintBinding(FrameLayout rootView, LottieAnimationView lottieHint) {
        this.rootView = rootView;
        this.lottieHint = lottieHint;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AffirmationsHintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view by hand keeps the returned view as the layout
        // root rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.affirmations_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AffirmationsHintBinding bind(View rootView) {
        LottieAnimationView lottieHint = ViewBindings.findChildViewById(rootView, R.id.lottieHint);
        if (lottieHint == null) {
            // The message names the absent id by its resource name, so a mismatch between the
            // layout and this binding is easy to trace.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.lottieHint));
        }
        return new AffirmationsHintBinding((FrameLayout) rootView, lottieHint);
    }
}
