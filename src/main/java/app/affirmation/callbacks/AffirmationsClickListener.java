/*
 * Handles taps on the affirmations screen, with one listener class serving several buttons. The
 * int given at construction picks the action in onClick, and each action works on the fragment the
 * listener was built with. Actions navigate with fixed ids through the fragment's navigation
 * controller, set the window bar appearance, open the share dialog, or dismiss the themes hint and
 * close the button animator through closeAnimator and the presenter. In each branch that navigates
 * directly, navigation errors are caught and dropped, so the steps after them still run.
 */
package app.affirmation.callbacks;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import affirmations.AffirmationsView;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.navigation.fragment.NavHostFragment;

import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.dialog.ShareDrawViewDialog;
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment;

import i.am.com.affirmation.databinding.FragmentAffirmationsBinding;

public final class AffirmationsClickListener
implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: the values 0 to 5 each have a case, and any other value
     * dismisses the themes hint.
     */
    public final int kind;
    public final AffirmationsFragment fragment;

    public AffirmationsClickListener(AffirmationsFragment affirmationsFragment, int kind) {
        this.kind = kind;
        this.fragment = affirmationsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AffirmationsFragment affirmationsFragment = this.fragment;
                try {
                    // Any Throwable from navigation is swallowed, so the bar appearance below is
                    // applied even if the destination could not be opened.
                    NavHostFragment.findNavController(affirmationsFragment).navigate(2131361897, null);
                }
                catch (Throwable throwable) {}
                // Light status bar icons for the next screen
                Activity activity = affirmationsFragment.requireActivity();
                Window window = activity.getWindow();
                View decorView = activity.getWindow().getDecorView();
                new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(true);
                // The window and decor view are fetched again for a second controller, which sets
                // the navigation bar appearance in the same way.
                Activity activity2 = affirmationsFragment.requireActivity();
                Window window2 = activity2.getWindow();
                View decorView2 = activity2.getWindow().getDecorView();
                new WindowInsetsControllerCompat(window2, decorView2).setAppearanceLightNavigationBars(true);
                return;
            }
            case 1: {
                // The analytics event is logged before the view check, so it is recorded even when
                // no view is attached and no navigation happens.
                BasePresenter basePresenter = this.fragment.getPresenter();
                basePresenter.getAnalytics().logEvent("practice_play");
                AffirmationsView affirmationsView = (AffirmationsView)basePresenter.getView();
                // getView() may return null when the presenter has no attached view; the cast
                // below assumes the attached view is an AffirmationsFragment.
                if (affirmationsView != null) {
                    AffirmationsFragment affirmationsFragment = (AffirmationsFragment)affirmationsView;
                    try {
                        NavHostFragment.findNavController(affirmationsFragment).navigate(2131361898, null);
                    }
                    catch (Throwable throwable) {}
                }
                return;
            }
            case 2: {
                AffirmationsFragment affirmationsFragment = this.fragment;
                try {
                    NavHostFragment.findNavController(affirmationsFragment).navigate(2131361864, null);
                }
                catch (Throwable throwable) {}
                // 0 is View.VISIBLE and 8 is View.GONE. The hint is hidden and the presenter told
                // only when the hint was showing, so a second tap does not report it again.
                if (((FragmentAffirmationsBinding)affirmationsFragment.getBinding()).hintThemesGroup.getVisibility() == 0) {
                    ((FragmentAffirmationsBinding)affirmationsFragment.getBinding()).hintThemesGroup.setVisibility(8);
                    affirmationsFragment.getPresenter().hideThemesHint();
                }
                // The button animator is closed whether or not the hint was visible.
                ButtonCloseAnimator closeAnimator = affirmationsFragment.closeAnimator;
                closeAnimator.animateOpen(false);
                return;
            }
            case 3: {
                AffirmationsFragment.navigateWithLightBars(this.fragment);
                return;
            }
            case 4: {
                AffirmationsFragment.navigateWithLightBars(this.fragment);
                return;
            }
            case 5: {
                // The dialog is built around the binding's contentLayout view and shown at once.
                new ShareDrawViewDialog(((FragmentAffirmationsBinding)this.fragment.getBinding()).contentLayout).show();
                return;
            }
            default: {
                // Unlike case 2, this branch does not navigate and does not check visibility: it
                // hides the hint, closes the animator, and notifies the presenter in that order.
                AffirmationsFragment affirmationsFragment = this.fragment;
                View hintThemesGroup = ((FragmentAffirmationsBinding)affirmationsFragment.getBinding()).hintThemesGroup;
                hintThemesGroup.setVisibility(8);
                ButtonCloseAnimator closeAnimator = affirmationsFragment.closeAnimator;
                closeAnimator.animateOpen(false);
                affirmationsFragment.getPresenter().hideThemesHint();
                return;
            }
        }
    }
}
