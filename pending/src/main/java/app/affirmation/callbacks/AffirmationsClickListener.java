package app.affirmation.callbacks;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;

import affirmations.AffirmationsView;

import converters.ReminderConverters;

import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.dialog.ShareDrawViewDialog;
import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment;

import insets.InsetsControllerApi20;
import insets.InsetsControllerApi23;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import insets.InsetsControllerApi35;

import viewbinding.AffirmationsFragmentBinding;

/**
 * One click handler for several fragment controls, with the action chosen by kind. Kinds 3 and 4
 * run the same handler.
 */
public final class AffirmationsClickListener
implements View.OnClickListener {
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
                // A navigation failure of any kind is swallowed, so the status and navigation bar
                // styling below still runs.
                try {
                    com.bumptech.glide.c_2.j(affirmationsFragment).m(2131361897, null);
                }
                catch (Throwable throwable) {}
                // Pick the insets controller matching the running API level
                Activity activity = affirmationsFragment.requireActivity();
                Window window = activity.getWindow();
                View decorView = activity.getWindow().getDecorView();
                ReminderConverters converters = new ReminderConverters(decorView);
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new InsetsControllerApi35(window, converters)
                        : sdkInt >= 30 ? new InsetsControllerApi30(window, converters)
                        : sdkInt >= 26 ? new InsetsControllerApi26(window, converters)
                        : sdkInt >= 23 ? new InsetsControllerApi23(window, converters)
                        : new InsetsControllerApi20(window, converters)).setLightStatusBars(true);
                // The controller is built again for the navigation bars, so this click gives light
                // styling to both bars.
                Activity activity2 = affirmationsFragment.requireActivity();
                Window window2 = activity2.getWindow();
                View decorView2 = activity2.getWindow().getDecorView();
                ReminderConverters converters2 = new ReminderConverters(decorView2);
                int sdkInt2 = Build.VERSION.SDK_INT;
                (sdkInt2 >= 35 ? new InsetsControllerApi35(window2, converters2)
                        : sdkInt2 >= 30 ? new InsetsControllerApi30(window2, converters2)
                        : sdkInt2 >= 26 ? new InsetsControllerApi26(window2, converters2)
                        : sdkInt2 >= 23 ? new InsetsControllerApi23(window2, converters2)
                        : new InsetsControllerApi20(window2, converters2)).setLightNavigationBars(true);
                return;
            }
            case 1: {
                BasePresenter basePresenter = this.fragment.getPresenter();
                // The event is logged even when the view is gone and no navigation happens.
                basePresenter.getAnalytics().logEvent("practice_play");
                AffirmationsView affirmationsView = (AffirmationsView)basePresenter.getView();
                if (affirmationsView != null) {
                    AffirmationsFragment affirmationsFragment = (AffirmationsFragment)affirmationsView;
                    // As in the other cases, any throwable from navigating is ignored.
                    try {
                        com.bumptech.glide.c_2.j(affirmationsFragment).m(2131361898, null);
                    }
                    catch (Throwable throwable) {}
                }
                return;
            }
            case 2: {
                AffirmationsFragment affirmationsFragment = this.fragment;
                try {
                    com.bumptech.glide.c_2.j(affirmationsFragment).m(2131361864, null);
                }
                catch (Throwable throwable) {}
                // 0 is View.VISIBLE and 8 is View.GONE. The presenter is told the hint closed only
                // if it was showing, while the close animation runs either way.
                if (((AffirmationsFragmentBinding)affirmationsFragment.getBinding()).hintThemesGroup.getVisibility() == 0) {
                    ((AffirmationsFragmentBinding)affirmationsFragment.getBinding()).hintThemesGroup.setVisibility(8);
                    affirmationsFragment.getPresenter().onThemesHintClosed();
                }
                ButtonCloseAnimator closeAnimator = affirmationsFragment.closeAnimator;
                closeAnimator.animateOpen(false);
                return;
            }
            case 3: {
                AffirmationsFragment.handleClick(this.fragment);
                return;
            }
            case 4: {
                AffirmationsFragment.handleClick(this.fragment);
                return;
            }
            case 5: {
                new ShareDrawViewDialog(((AffirmationsFragmentBinding)this.fragment.getBinding()).contentLayout).show();
                return;
            }
            // Unlike kind 2, this hides the hint and reports it closed without checking whether it
            // was visible.
            default: {
                AffirmationsFragment affirmationsFragment = this.fragment;
                View hintThemesGroup = ((AffirmationsFragmentBinding)affirmationsFragment.getBinding()).hintThemesGroup;
                hintThemesGroup.setVisibility(8);
                ButtonCloseAnimator closeAnimator = affirmationsFragment.closeAnimator;
                closeAnimator.animateOpen(false);
                affirmationsFragment.getPresenter().onThemesHintClosed();
                return;
            }
        }
    }
}
