/*
 * Gives the main screen's root frame and its two children as fields, looked up once by id. inflate
 * loads activity_main and hands the root to bind. bind finds the fragment container and the splash
 * layout and fails at once if either is missing. getRoot returns that root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import i.am.com.affirmation.R;

/** View binding of activity_main.xml (MainActivity), written by hand (the build does not generate bindings). */
public final class MainBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FragmentContainerView fragmentContainerView;

    public final FrameLayout splashscreenLayout;

    private MainBinding(FrameLayout rootView, FragmentContainerView fragmentContainerView, FrameLayout splashscreenLayout) {
        this.rootView = rootView;
        this.fragmentContainerView = fragmentContainerView;
        this.splashscreenLayout = splashscreenLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout parameters from a parent and is never attached.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, and the view is not attached during
        // inflation. Attaching happens just below when asked, so the view is added only once.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainBinding bind(View rootView) {
        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, R.id.fragmentContainerView);
        FrameLayout splashscreenLayout = ViewBindings.findChildViewById(rootView, R.id.splashscreenLayout);
        // Both lookups run before this check. The message names the container if it is missing,
        // and otherwise the splash layout.
        if (fragmentContainerView == null || splashscreenLayout == null) {
            throw new NullPointerException("Missing required view in activity_main: "
                    + rootView.getResources().getResourceName(fragmentContainerView == null ? R.id.fragmentContainerView : R.id.splashscreenLayout));
        }
        // The root itself must be a FrameLayout, or this cast throws ClassCastException.
        return new MainBinding((FrameLayout) rootView, fragmentContainerView, splashscreenLayout);
    }
}
