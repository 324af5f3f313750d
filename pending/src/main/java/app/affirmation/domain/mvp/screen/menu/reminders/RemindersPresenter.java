package app.affirmation.domain.mvp.screen.menu.reminders;

import sorting.SortComparator;

import I.A_2;
import I.e_2;

import Q1.o_2;

import savesettings.BottomSheetHost;
import savesettings.HintAttachable;

import T9.c_2;

import U9.k;
import U9.m_2;

import adapters.AdapterCallback;

import adapterhost.PresenterLifecycle;

import logging.ErrorLogger;

import diff.ListDiffCallback;

import remindersview.RemindersView;

import manager.LazyValue;

import rxfunction.RxFunctionAdapter;

import android.content.Context;
import android.os.Build;

import reflect.d_2;

import app.reminder.ReminderForDay;

import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;
import i.am.com.affirmation.ui.fragment.menu.reminders.RemindersFragment;
import i.am.com.affirmation.ui.fragment.menu.reminders.adapter.RemindersAdapter;

import mappers.CategoryTypeMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import m0.u_2;

import databinding.FragmentRemindersBinding;

/**
 * Presenter for the reminders list. pendingCount counts writes started from this screen, and
 * leaving is deferred while it is above zero.
 */
public final class RemindersPresenter extends BasePresenter implements HintAttachable, PresenterLifecycle {
    public RemindersAdapter adapter;
    public ga.a_2 leaveCallback;
    public int pendingCount;
    /**
     * Created on first use through getReminderRepository, not at construction.
     */
    public final c_2 remindersQuery = kotlin.a_2.a(new RemindersPresenter$reminders$2(this));
    public BottomSheetHost savingSettingsDialog;

    /**
     * Replaces the adapter contents with the loaded reminders, sorted, then decides whether more
     * can be added. Without a view there is no context, so the enabled flag stays null.
     */
    public static final void onRemindersSuccess(RemindersPresenter remindersPresenter, List list) {
        RemindersView remindersView = (RemindersView) remindersPresenter.getView();
        Boolean enabled;
        if (remindersView == null) {
            enabled = null;
        } else {
            Context context = ((RemindersFragment) remindersView).Q();
            enabled = new A_2(context).a();
        }
        boolean z = android.support.v4.media.session.b_2.i(enabled);
        RemindersAdapter remindersAdapter = remindersPresenter.adapter;
        if (remindersAdapter != null) {
            Iterable list2 = (Iterable) list;
            ArrayList arrayList = new ArrayList<>(m_2.O(list2, 10));
            // A reminder is shown as enabled only while notifications are allowed
            for (ReminderForDay reminderForDay : (Iterable<ReminderForDay>) list2) {
                arrayList.add(ReminderForDay.copy$default(reminderForDay, null, 0, 0, 0, null, null, reminderForDay.isEnable && z, false, 0, 0, 0L, 4031));
            }
            List sorted = k.e0(arrayList, new SortComparator(12));
            d_2.f(sorted, "it");
            ArrayList items = remindersAdapter.items;
            // The previous contents are taken before items is cleared and refilled, so the diff
            // compares old against new. items is changed in place, so the adapter keeps the same
            // list object.
            List oldItems = k.h0(items);
            items.clear();
            items.addAll((Collection) sorted);
            o_2.c(new ListDiffCallback(oldItems, items, 3)).a(remindersAdapter);
        }
        RemindersView remindersView2 = (RemindersView) remindersPresenter.getView();
        if (remindersView2 != null) {
            RemindersAdapter remindersAdapter2 = remindersPresenter.adapter;
            Integer num = null;
            // Add stays enabled only below 10 items, the same limit onAddClick checks. With no
            // adapter the count is null.
            ArrayList arrayList2 = remindersAdapter2 == null ? null : remindersAdapter2.items;
            if (arrayList2 != null) {
                num = Integer.valueOf(arrayList2.size());
            }
            ((RemindersFragment) remindersView2).setAddEnabled(android.support.v4.media.session.b_2.j(num) < 10);
        }
    }

    @Override
    public final void onAdapterCreated() {
        loadReminders();
    }

    @Override
    public final void attachDialog(SavingSettingsBottomDialog savingSettingsBottomDialog) {
        this.savingSettingsDialog = (BottomSheetHost) savingSettingsBottomDialog;
    }

    /**
     * Runs the action at once when no write is pending. Otherwise it stores the action as
     * leaveCallback, which setPendingCount runs once the count falls back to zero, and shows the
     * saving dialog. With no view the dialog is skipped but the action still waits.
     */
    public final void canLeaveScreen(ga.a_2 function) {
        if (this.pendingCount < 1) {
            function.c();
            return;
        }
        this.leaveCallback = new RemindersPresenter$canLeaveScreen$1(this, function);
        RemindersView remindersView = (RemindersView) getView();
        if (remindersView != null) {
            u_2 fragment = (RemindersFragment) remindersView;
            new SavingSettingsBottomDialog(this, fragment.Q()).show();
        }
    }

    @Override
    public final void attachAdapter(AdapterCallback adapterCallback) {
        this.adapter = (RemindersAdapter) adapterCallback;
    }

    @Override
    public final void onDialogCancel() {
    }

    public final LazyValue getReminderRepository() {
        return (LazyValue) this.remindersQuery.getValue();
    }

    /**
     * Chains the filter from RemindersPresenter$allWithSubsFilter$1 onto the stored list before it
     * reaches onRemindersSuccess.
     */
    public final I9.c_2 allWithSubsFilter(LazyValue reminderManager) {
        io.reactivex.internal.operators.single.c_2 all = ((RemindersManagerImpl) reminderManager).all();
        RemindersPresenter$allWithSubsFilter$1 filter = new RemindersPresenter$allWithSubsFilter$1(this);
        RxFunctionAdapter mapper = new RxFunctionAdapter(filter, 17);
        return new I9.c_2(all, 2, mapper);
    }

    public final void loadReminders() {
        // Results go to onRemindersSuccess and failures to onRemindersError.
        subscribeUi(allWithSubsFilter(getReminderRepository()), new RemindersPresenter$onAdapterCreated$1(1, this, RemindersPresenter.class, "onRemindersSuccess", "onRemindersSuccess(Ljava/util/List;)V", 0), new RemindersPresenter$onAdapterCreated$2(1, this, RemindersPresenter.class, "onRemindersError", "onRemindersError(Ljava/lang/Throwable;)V", 0));
    }

    public final ReminderForDay newReminder() {
        // A new reminder takes its category from the user's currently selected category.
        return new ReminderForDay(4016, CategoryTypeMapper.map(getData().getUserData().getSelectedCategory().getType()));
    }

    public final void onAddClick(float f, float f5) {
        // Without a subscription nothing is inserted, and the view gets the tap coordinates
        // instead.
        if (!getPreferences().hasSubscription()) {
            withView(new RemindersPresenter$onAddClick$1(f, f5));
            return;
        }
        RemindersAdapter remindersAdapter = this.adapter;
        Integer num = null;
        ArrayList arrayList = remindersAdapter == null ? null : remindersAdapter.items;
        if (arrayList != null) {
            num = Integer.valueOf(arrayList.size());
        }
        // At most 10 reminders can be added
        if (android.support.v4.media.session.b_2.j(num) < 10) {
            // These are two separate instances: one is inserted and the other is handed to the
            // success callback.
            ReminderForDay newReminder = newReminder();
            LazyValue reminderRepository = getReminderRepository();
            ReminderForDay insertedReminder = newReminder();
            subscribeUi(((RemindersManagerImpl) reminderRepository).insert(insertedReminder), new RemindersPresenter$onAddClick$2(this, newReminder), new RemindersPresenter$onAddClick$3(this));
        }
    }

    /**
     * Saves the toggled reminder. Turning one on while notifications are off also asks the user:
     * below API 33 by a prompt, and on 33 or later only if POST_NOTIFICATIONS is not granted. If
     * it is granted but notifications are still off, nothing is shown. The write happens whatever
     * the user answers.
     */
    public final void onItemCheckedChange(ReminderForDay reminderForDay, int i5) {
        if (reminderForDay.isEnable) {
            RemindersView remindersView = (RemindersView) getView();
            if (remindersView != null) {
                RemindersFragment remindersFragment = (RemindersFragment) remindersView;
                Context context = remindersFragment.Q();
                if (!new A_2(context).a()) {
                    if (Build.VERSION.SDK_INT < 33) {
                        remindersFragment.showEnableNotificationsPrompt();
                    } else if (J.g_2.a(remindersFragment.Q(), "android.permission.POST_NOTIFICATIONS") != 0) {
                        m0.w_2 host = remindersFragment.Y;
                        if (host != null ? e_2.g(host.J) : false) {
                            remindersFragment.showEnableNotificationsPrompt();
                        } else {
                            remindersFragment.notificationPermissionLauncher.a("android.permission.POST_NOTIFICATIONS", null);
                        }
                    }
                }
            }
        }
        // The write is counted before it starts, so a leave request made meanwhile waits for it.
        setPendingCount(this.pendingCount + 1);
        subscribeUi(((RemindersManagerImpl) getReminderRepository()).insert(reminderForDay), new RemindersPresenter$onItemCheckedChange$1(this, reminderForDay, i5), new RemindersPresenter$onItemCheckedChange$2(this));
    }

    public final void onItemClick(long j5) {
        canLeaveScreen(new RemindersPresenter$onItemClick$1(this, j5));
    }

    /**
     * Runs after the subscription flow. It refreshes the limit text, then rewrites every stored
     * reminder through updateReminders as one pending write.
     */
    public final void onSubsResult() {
        RemindersView remindersView = (RemindersView) getView();
        if (remindersView != null) {
            boolean subscribed = getPreferences().hasSubscription();
            android.support.v4.media.session.b_2.v(((FragmentRemindersBinding) ((RemindersFragment) remindersView).getBinding()).limitText, subscribed ? 2132017181 : 2132017590);
        }
        setPendingCount(this.pendingCount + 1);
        io.reactivex.internal.operators.single.c_2 all = ((RemindersManagerImpl) getReminderRepository()).all();
        RemindersPresenter$onSubsResult$1 update = new RemindersPresenter$onSubsResult$1(1, this, RemindersPresenter.class, "updateReminders", "updateReminders(Ljava/util/List;)Lio/reactivex/Single;", 0);
        RxFunctionAdapter mapper = new RxFunctionAdapter(update, 18);
        subscribeUi(new io.reactivex.internal.operators.single.c_2(all, mapper, 0), new RemindersPresenter$onSubsResult$2(this), new RemindersPresenter$onSubsResult$3(this));
    }

    /**
     * The limit text is set first, then setupViews runs, then a new adapter is attached to the
     * list.
     */
    @Override
    public final void onCreate() {
        getConfig().getClass();
        ErrorLogger.logEvent("reminders_screen_view");
        RemindersView remindersView = (RemindersView) getView();
        if (remindersView != null) {
            boolean subscribed = getPreferences().hasSubscription();
            android.support.v4.media.session.b_2.v(((FragmentRemindersBinding) ((RemindersFragment) remindersView).getBinding()).limitText, subscribed ? 2132017181 : 2132017590);
        }
        RemindersView remindersView2 = (RemindersView) getView();
        if (remindersView2 != null) {
            ((RemindersFragment) remindersView2).setupViews();
        }
        RemindersView remindersView3 = (RemindersView) getView();
        if (remindersView3 != null) {
            FragmentRemindersBinding binding = (FragmentRemindersBinding) ((RemindersFragment) remindersView3).getBinding();
            RemindersAdapter remindersAdapter = new RemindersAdapter(this);
            binding.remindersList.setAdapter(remindersAdapter);
        }
    }

    /**
     * Negative values are ignored, so the count never drops below zero. Reaching zero runs
     * leaveCallback if one is waiting, and the callback is not cleared here.
     */
    public final void setPendingCount(int i5) {
        if (i5 >= 0) {
            this.pendingCount = i5;
            if (i5 < 1) {
                ga.a_2 actionFunction = this.leaveCallback;
                if (actionFunction != null) {
                    actionFunction.c();
                }
            }
        }
    }
}
