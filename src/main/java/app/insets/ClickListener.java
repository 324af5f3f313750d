/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor fixes an
 * integer actionId and a target object, and onClick switches on actionId, casts target to the type
 * that branch expects and calls into it. Whoever builds the listener must pair each id with a
 * target of the right type; any other type makes the cast throw ClassCastException at click time,
 * and any id without its own case falls to the theme-picker branch. Branches that reach a screen
 * through a presenter's getView() do nothing when it returns null, so clicks after the view
 * detaches are dropped.
 */
package app.insets;

import C1.P;

import I.e_2;

import app.affirmation.callbacks.ButtonCloseAnimator;

import i.am.com.affirmation.domain.mvp.screen.menu.add_your_own.AddYourOwnView;

import android.content.res.TypedArray;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.K_2;
import C1.TrackSelectionView;

import com.google.android.material.button.MaterialButton;
import com.google.common.collect.ImmutableList;

import i.am.com.affirmation.databinding.DialogAddNewOwnBinding;
import i.am.com.affirmation.databinding.ContentIntroBinding;
import i.am.com.affirmation.databinding.GenderIntroBinding;

import i.am.com.affirmation.R;
import i.am.com.affirmation.domain.data.entity.enums.Gender;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.domain.mvp.screen.affirmations.AffirmationsPresenter;
import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter;
import i.am.com.affirmation.domain.mvp.screen.menu.add_your_own.AddYourOwnPresenter;
import i.am.com.affirmation.domain.mvp.screen.practice.PracticePresenter;
import i.am.com.affirmation.domain.mvp.screen.subscription.SubscriptionPresenter;
import i.am.com.affirmation.ui.activity.intro.IntroActivity;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.ContentIntroViewHolder;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.GenderIntroViewHolder;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.ThemeIntroViewHolder;
import i.am.com.affirmation.ui.dialog.DialogWithAnimationView;
import i.am.com.affirmation.ui.dialog.EditNameDialog;
import i.am.com.affirmation.ui.dialog.StatusDialog;
import i.am.com.affirmation.ui.fragment.affirmations.CloseAnimator$State;
import i.am.com.affirmation.ui.fragment.menu.MenuFragment;
import i.am.com.affirmation.ui.fragment.menu.add_your_own.AddYourOwnFragment;
import i.am.com.affirmation.ui.fragment.menu.reminders.RemindersFragment;
import i.am.com.affirmation.ui.fragment.menu.widget.edit.WidgetFragment;

import intro.IntroItemHolder;

import introview.IntroView;

import java.util.ArrayList;
import java.util.HashMap;

import m0.w_2;

import i.am.com.affirmation.domain.mvp.screen.menu.MenuPresenter;
import i.am.com.affirmation.domain.mvp.screen.menu.MenuView;

import p.n_2;

import q.W0;

import remindersview.RemindersView;

import u0.Q_2;
import u0.V_2;

/**
 * Shared click listener; actionId selects what is done with target.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; values 0 to 21 have their own cases, and every other value,
     * negatives included, runs the default branch.
     */
    public final int actionId;
    /**
     * Receiver of the action; its runtime type must match the cast in the branch that actionId
     * selects.
     */
    public final Object target;

    public ClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only the case 15 branch assigns this; it stays null on every other path.
        Message message = null;
        switch (this.actionId) {
            case 0:
                ((SubscriptionPresenter) this.target).onAlreadySubsClick();
                return;
            case 1:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                HashMap<u0.P, Q_2> hashMap = trackSelectionView.L;
                if (view == trackSelectionView.H) {
                    trackSelectionView.Q = true;
                    hashMap.clear();
                } else if (view == trackSelectionView.I) {
                    trackSelectionView.Q = false;
                    hashMap.clear();
                } else {
                    trackSelectionView.Q = false;
                    Object tag = view.getTag();
                    // getClass throws NullPointerException here when the clicked view carries no
                    // tag, before the cast is tried.
                    tag.getClass();
                    P trackInfo = (P) tag;
                    V_2 group = trackInfo.a;
                    u0.P trackGroup = group.b;
                    Q_2 override = hashMap.get(trackGroup);
                    int trackIndex = trackInfo.b;
                    if (override == null) {
                        // With no override yet for this group and N false, overrides on other
                        // groups are discarded, so at most one group holds an override at a time.
                        if (!trackSelectionView.N && hashMap.size() > 0) {
                            hashMap.clear();
                        }
                        hashMap.put(trackGroup, new Q_2(trackGroup, ImmutableList.of(Integer.valueOf(trackIndex))));
                    } else {
                        ArrayList arrayList = new ArrayList(override.b);
                        // isChecked is the row's state before this click is applied; the later
                        // call to a() redraws it from the map.
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        boolean adaptive = trackSelectionView.M && group.c;
                        // Several tracks may be toggled when M is set and the group's c flag is
                        // true, or when N is set and K holds more than one entry.
                        boolean multiSelect = adaptive || (trackSelectionView.N && trackSelectionView.K.size() > 1);
                        // A checked row in a group that does not allow several tracks matches
                        // neither branch below, so the click changes nothing and the sole
                        // selection cannot be emptied.
                        if (isChecked && multiSelect) {
                            // Integer.valueOf makes this remove by value, not by position: for
                            // override [0, 2] and trackIndex 2 the list becomes [0], and a later
                            // click on checked track 0 empties it, so the whole group override is
                            // removed.
                            arrayList.remove(Integer.valueOf(trackIndex));
                            if (arrayList.isEmpty()) {
                                hashMap.remove(trackGroup);
                            } else {
                                hashMap.put(trackGroup, new Q_2(trackGroup, arrayList));
                            }
                        } else if (!isChecked) {
                            // In the adaptive case the index is appended, so [0] plus a click on 2
                            // gives [0, 2]; otherwise the override is replaced by the clicked
                            // index alone.
                            if (adaptive) {
                                arrayList.add(Integer.valueOf(trackIndex));
                                hashMap.put(trackGroup, new Q_2(trackGroup, arrayList));
                            } else {
                                hashMap.put(trackGroup, new Q_2(trackGroup, ImmutableList.of(Integer.valueOf(trackIndex))));
                            }
                        }
                    }
                }
                trackSelectionView.a();
                return;
            case 2:
                com.google.android.gms.ads.internal.overlay.b_2 adOverlay = (com.google.android.gms.ads.internal.overlay.b_2) this.target;
                adOverlay.b0 = 2;
                adOverlay.G.finish();
                return;
            case 3:
                J8.a_2 dialog = (J8.a_2) this.target;
                // Acts only when O is set and the dialog is still showing.
                if (dialog.O && dialog.isShowing()) {
                    // The windowCloseOnTouchOutside theme attribute is read once per dialog,
                    // guarded by Q, and cached in the static P that every instance shares; it
                    // defaults to true when the theme omits it, and recycle releases the
                    // TypedArray.
                    if (!dialog.Q) {
                        TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        J8.a_2.P = obtainStyledAttributes.getBoolean(0, true);
                        obtainStyledAttributes.recycle();
                        dialog.Q = true;
                    }
                    // Cancels only when that attribute allows closing; otherwise the click is
                    // ignored.
                    if (J8.a_2.P) {
                        dialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                DialogWithAnimationView dialogWithAnimationView = (DialogWithAnimationView) this.target;
                // Dismisses first, then runs the optional onDismissAction through its c(); a null
                // action just skips that step.
                dialogWithAnimationView.dismiss();
                ga.a_2 dismissAction = dialogWithAnimationView.onDismissAction;
                if (dismissAction != null) {
                    dismissAction.c();
                    return;
                }
                return;
            case 5:
                EditNameDialog editNameDialog = (EditNameDialog) this.target;
                // Ignores clicks once the dialog is no longer showing.
                if (editNameDialog.isShowing()) {
                    String text = ((DialogAddNewOwnBinding) editNameDialog.getBinding()).editText.getText().toString();
                    // When kotlin.text.c_2.i returns true for the entered text, the dialog stays
                    // open and nothing is reported.
                    if (!kotlin.text.c_2.i(text)) {
                        editNameDialog.dismiss();
                        // After dismissing, onTextChanged receives the text only when ha.d_2.a
                        // returns false for the initial and entered texts.
                        if (!ha.d_2.a(editNameDialog.initialText, text)) {
                            ((ga.l_2) editNameDialog.onTextChanged).b(text);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 6:
                StatusDialog statusDialog = (StatusDialog) this.target;
                // state must hold a Function0 or null for this cast to succeed; the callback, if
                // any, runs before the dialog is dismissed.
                kotlin.jvm.functions.Function0<?> statusAction = (kotlin.jvm.functions.Function0<?>) statusDialog.state;
                if (statusAction != null) {
                    statusAction.invoke();
                }
                statusDialog.dismiss();
                return;
            case 7:
                AffirmationsPresenter affirmationsPresenter = (AffirmationsPresenter) this.target;
                // Passes the presenter its own action field, so the outcome depends on what was
                // stored there before the click.
                affirmationsPresenter.handleAction(affirmationsPresenter.action);
                return;
            case 8:
                ButtonCloseAnimator buttonCloseAnimator = (ButtonCloseAnimator) this.target;
                MaterialButton materialButton = (MaterialButton) buttonCloseAnimator.buttonRef.get();
                // Nothing happens once get() no longer returns a button.
                if (materialButton != null) {
                    CloseAnimator$State state = buttonCloseAnimator.state;
                    // animate receives true when the state is CLOSING or CLOSE and false for every
                    // other state.
                    buttonCloseAnimator.animate(state == CloseAnimator$State.CLOSING || state == CloseAnimator$State.CLOSE);
                    return;
                }
                return;
            case 9:
                MenuPresenter menuPresenter = (MenuPresenter) this.target;
                // The is_widget_enable preference, false when absent, selects the widget action;
                // otherwise the add-widget action is requested. Either way the menu view must be
                // attached.
                if (menuPresenter.getPreferences().getPreferences().getBoolean("is_widget_enable", false)) {
                    MenuView menuView = (MenuView) menuPresenter.getView();
                    if (menuView != null) {
                        MenuFragment menuFragment = (MenuFragment) menuView;
                        try {
                            com.bumptech.glide.c_2.j(menuFragment).m(R.id.action_menuFragment_to_widgetNavFragment, null);
                            return;
                        } catch (Throwable ignored) {
                            // navigation failures are ignored
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    MenuView menuView2 = (MenuView) menuPresenter.getView();
                    if (menuView2 != null) {
                        MenuFragment menuFragment2 = (MenuFragment) menuView2;
                        try {
                            com.bumptech.glide.c_2.j(menuFragment2).m(R.id.action_menuFragment_to_addWidgetNavFragment, null);
                            return;
                        } catch (Throwable ignored) {
                            // navigation failures are ignored
                            return;
                        }
                    } else {
                        return;
                    }
                }
            case 10:
                // showEditDialog is called with null, and only while the presenter still has a
                // view.
                AddYourOwnView addYourOwnView = (AddYourOwnView) ((AddYourOwnPresenter) this.target).getView();
                if (addYourOwnView != null) {
                    ((AddYourOwnFragment) addYourOwnView).showEditDialog(null);
                }
                return;
            case 11:
                // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices
                // continue straight away.
                if (Build.VERSION.SDK_INT < 33) {
                    ((RemindersFragment) this.target).continueWithReminders();
                    return;
                }
                RemindersFragment remindersFragment = (RemindersFragment) this.target;
                // A result of 0 from J.g_2.a leads straight to continuing with reminders.
                if (J.g_2.a(remindersFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0) {
                    remindersFragment.continueWithReminders();
                    return;
                }
                w_2 host = w_2.of(remindersFragment);
                // When e_2.g returns true for the host's J, the rationale is shown instead of a
                // request; a null host skips this step.
                if (host != null ? e_2.g(host.J, "android.permission.POST_NOTIFICATIONS") : false) {
                    remindersFragment.showPermissionRationale();
                    return;
                }
                BasePresenter remindersPresenter = remindersFragment.getPresenter();
                // With the is_permission_post_notify_denied preference set, reminders continue
                // without requesting the permission again.
                if (remindersPresenter.getPreferences().getPreferences().getBoolean("is_permission_post_notify_denied", false)) {
                    RemindersView remindersView = (RemindersView) remindersPresenter.getView();
                    if (remindersView != null) {
                        ((RemindersFragment) remindersView).continueWithReminders();
                        return;
                    }
                    return;
                }
                RemindersView remindersView2 = (RemindersView) remindersPresenter.getView();
                if (remindersView2 != null) {
                    RemindersFragment remindersFragment2 = (RemindersFragment) remindersView2;
                    if (Build.VERSION.SDK_INT < 33) {
                        remindersFragment2.continueWithReminders();
                        return;
                    }
                    // Starts the permission request through the fragment's launcher; the outcome
                    // is handled by that launcher's callback, not here.
                    remindersFragment2.notificationPermissionLauncher.a("android.permission.POST_NOTIFICATIONS", null);
                    return;
                }
                return;
            case 12:
                WidgetFragment widgetFragment = (WidgetFragment) this.target;
                // Writes TRUE under the key is_add_widget into the state handle of the entry
                // returned by g(); a null entry or handle leaves nothing written.
                androidx.navigation.b_2 backStackEntry = com.bumptech.glide.c_2.j(widgetFragment).g();
                if (backStackEntry != null) {
                    K_2 stateHandle = backStackEntry.d();
                    if (stateHandle != null) {
                        stateHandle.c(Boolean.TRUE, "is_add_widget");
                        return;
                    }
                    return;
                }
                return;
            case 13:
                ((androidx.activity.OnBackPressedDispatcher) this.target).onBackPressed();
                return;
            case 14:
                PracticePresenter practicePresenter = (PracticePresenter) this.target;
                // The like button toggles the favourite of the page on screen.
                practicePresenter.onLikeClick(practicePresenter.currentIndex);
                return;
            case 15:
                j.e_2 controller = (j.e_2) this.target;
                // Views h, k and n pair with stored messages j, m and p; a clicked view whose
                // message is null sends nothing of its own.
                if (view == controller.h && controller.j != null) {
                    // Message.obtain(Message) sends a copy, so the stored message stays reusable
                    // for later clicks.
                    message = Message.obtain(controller.j);
                } else if (view == controller.k && controller.m != null) {
                    message = Message.obtain(controller.m);
                } else if (view == controller.n && controller.p != null) {
                    message = Message.obtain(controller.p);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Always posted after the button's own message, with what 1 and obj b, whichever
                // view was clicked.
                controller.D.obtainMessage(1, controller.b).sendToTarget();
                return;
            case 16:
                ((o.a_2) this.target).d();
                return;
            case 17:
                Toolbar toolbar = (Toolbar) this.target;
                W0 expandedMenuPresenter = W0.of(toolbar);
                // collapseActionView is called only when W0.of yields a presenter whose G is
                // non-null.
                n_2 expandedItem = expandedMenuPresenter == null ? null : expandedMenuPresenter.G;
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 18:
                ((IntroActivity) this.target).i().b();
                return;
            case 19:
                ContentIntroViewHolder contentIntroViewHolder = (ContentIntroViewHolder) this.target;
                IntroPresenter introPresenter = contentIntroViewHolder.presenter;
                Iterable checkedCategories = ((ContentIntroBinding) contentIntroViewHolder.binding).categoryList.getCheckedCategories();
                // The checked categories pass through U9.k.l0 before reaching the presenter.
                introPresenter.onCategorySelected(U9.k.l0(checkedCategories));
                return;
            case 20:
                GenderIntroViewHolder genderIntroViewHolder = (GenderIntroViewHolder) this.target;
                IntroPresenter introPresenter2 = genderIntroViewHolder.presenter;
                int checkedChipId = ((GenderIntroBinding) genderIntroViewHolder.binding).genderChipGroup.getCheckedChipId();
                // Chip ids map to FEMALE, MALE or OTHER; no checked chip or any other id yields
                // null, which is passed on unchanged.
                Gender gender = checkedChipId == 2131362655 ? Gender.FEMALE : checkedChipId == 2131362262 ? Gender.MALE : checkedChipId == 2131362401 ? Gender.OTHER : null;
                introPresenter2.onGenderSelected(gender);
                return;
            case 21:
                BasePresenter basePresenter = ((IntroItemHolder) this.target).presenter;
                // The event is logged before navigating, and is logged even when the view is
                // detached.
                basePresenter.getAnalytics().logEvent("onboard_1_start");
                IntroView introView = (IntroView) basePresenter.getView();
                if (introView != null) {
                    ((IntroActivity) introView).goToNextPage();
                    return;
                }
                return;
            default:
                // Handles every actionId without its own case, so only a theme holder is a valid
                // target here.
                ThemeIntroViewHolder themeIntroViewHolder = (ThemeIntroViewHolder) this.target;
                IntroPresenter introPresenter3 = themeIntroViewHolder.presenter;
                introPresenter3.onThemeSelected(themeIntroViewHolder.themePicker.getSelectedTheme());
                return;
        }
    }
}
