package android.support.v4.media.session;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

/**
 * Shows or hides a screen's progress while a long call (sign-in, purchase, restore) runs.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * target is the progress view itself, or a binding whose first progress bar is meant.
     */
    public static void s(Object target, boolean inProgress) {
        View view = target instanceof ViewBinding ? findProgress(((ViewBinding) target).getRoot()) : (View) target;
        if (view != null) {
            view.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        }
    }

    private static View findProgress(View view) {
        if (view instanceof ProgressBar) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findProgress(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
