/*
 * Drives the reminders list screen: it reads stored reminders through the manager returned by
 * getReminderRepository, reshapes them and loads them into the attached adapter, and handles
 * adding, toggling and opening reminders. Toggling a reminder and a subscription change each raise
 * pendingCount. setPendingCount runs any stored leaveCallback whenever it sets a value below 1.
 * canLeaveScreen uses that counter either to continue at once or to hold the action and show a
 * saving-settings dialog. Loading starts from onAdapterCreated, and the list step in
 * onRemindersSuccess is skipped while the adapter field, filled only by attachAdapter, is still
 * null.
 */
package app.affirmation.domain.mvp.screen.menu.reminders;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.DiffUtil;

import savingsettings.SavingSettingsPresenter;
import savingsettings.SavingSettingsView;

import T9.c_2;

import U9.k;
import U9.m_2;

import base.AdapterCallback;

import adapterhost.PresenterLifecycle;

import logging.ErrorLogger;

import diff.ListDiffCallback;

import remindersview.RemindersView;

import io.reactivex.Single;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import reflect.d_2;

import app.reminder.ReminderForDay;

import comparator.ReminderComparator;

import i.am.com.affirmation.core.data.repository.CategoryInfoRepositoryImpl;
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl;
import i.am.com.affirmation.domain.data.entity.category.Category;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;
import i.am.com.affirmation.ui.fragment.menu.reminders.RemindersFragment;
import i.am.com.affirmation.ui.fragment.menu.reminders.adapter.RemindersAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import i.am.com.affirmation.databinding.FragmentRemindersBinding;

import kotlin.jvm.functions.Function0;

import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterAllWithSubsFilter1;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterCanLeaveScreen1;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterOnAddClick1;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterOnAddClick2;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterOnAddClick3;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterOnAdapterCreated1;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterOnAdapterCreated2;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterOnItemCheckedChange1;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterOnItemCheckedChange2;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterOnItemClick1;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterOnSubsResult1;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterOnSubsResult2;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterOnSubsResult3;
import i.am.com.affirmation.domain.mvp.screen.menu.reminders.RemindersPresenterReminders2;

public final class RemindersPresenter extends BasePresenter implements SavingSettingsPresenter, PresenterLifecycle {
    public RemindersAdapter adapter;
    /**
     * Deferred navigation stored by canLeaveScreen while saves are pending; setPendingCount runs
     * it once the count falls below 1.
     */
    public Function0 leaveCallback;
    /**
     * Number of saves still in flight, raised before each toggle insert and before the
     * subscription-result chain.
     */
    private int pendingCount;
    /**
     * Built from RemindersPresenterReminders2; getReminderRepository casts its value to the
     * reminders manager on every call.
     */
    public final c_2 remindersQuery = kotlin.a_2.a(new RemindersPresenterReminders2(this));
    public SavingSettingsView savingSettingsDialog;

    /**
     * Receives the loaded list, overrides each item's enabled flag with the notification state,
     * sorts the items with ReminderComparator, swaps them into the adapter with a diff and then
     * refreshes the add button.
     */
    public static final void onRemindersSuccess(RemindersPresenter remindersPresenter, List list) {
        RemindersView remindersView = (RemindersView) remindersPresenter.getView();
        Boolean enabled;
        // With no view there is no context to ask the notification manager, so enabled stays null.
        if (remindersView == null) {
            enabled = null;
        } else {
            Context context = ((RemindersFragment) remindersView).requireContext();
            enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        boolean z = android.support.v4.media.session.b_2.i(enabled);
        RemindersAdapter remindersAdapter = remindersPresenter.adapter;
        if (remindersAdapter != null) {
            Iterable list2 = (Iterable) list;
            ArrayList arrayList = new ArrayList<>(m_2.O(list2, 10));
            // A reminder is shown as enabled only while notifications are allowed
            for (ReminderForDay reminderForDay : (Iterable<ReminderForDay>) list2) {
                arrayList.add(ReminderForDay.copy(reminderForDay, null, 0, 0, 0, null, null, reminderForDay.isEnable && z, false, 0, 0, 0L, 4031));
            }
            List sorted = k.e0(arrayList, new ReminderComparator());
            d_2.f(sorted, "it");
            ArrayList items = remindersAdapter.items;
            // The old contents are copied before items is cleared and refilled in place, because
            // DiffUtil needs the old and new lists side by side to dispatch only the rows that
            // changed.
            List oldItems = k.h0(items);
            items.clear();
            items.addAll((Collection) sorted);
            DiffUtil.calculateDiff(new ListDiffCallback(oldItems, items, 3)).dispatchUpdatesTo(remindersAdapter);
        }
        // The add button is updated even when the adapter is null; the count passed to the check
        // is then null.
        RemindersView remindersView2 = (RemindersView) remindersPresenter.getView();
        if (remindersView2 != null) {
            RemindersAdapter remindersAdapter2 = remindersPresenter.adapter;
            Integer num = null;
            ArrayList arrayList2 = remindersAdapter2 == null ? null : remindersAdapter2.items;
            if (arrayList2 != null) {
                num = Integer.valueOf(arrayList2.size());
            }
            ((RemindersFragment) remindersView2).updateAddButton(android.support.v4.media.session.b_2.j(num) < 10);
        }
    }

    @Override
    public final void onAdapterCreated() {
        loadReminders();
    }

    @Override
    public final void setView(SavingSettingsBottomDialog savingSettingsBottomDialog) {
        this.savingSettingsDialog = (SavingSettingsView) savingSettingsBottomDialog;
    }

    /**
     * With no pending saves the action runs at once. Otherwise it is wrapped in
     * RemindersPresenterCanLeaveScreen1 as leaveCallback and a SavingSettingsBottomDialog is
     * shown; that dialog reaches this presenter through setView. Without a view the action is only
     * stored, and it runs when the count falls below 1.
     */
    public final void canLeaveScreen(Function0 function) {
        if (this.pendingCount < 1) {
            function.invoke();
            return;
        }
        this.leaveCallback = new RemindersPresenterCanLeaveScreen1(this, function);
        RemindersView remindersView = (RemindersView) getView();
        if (remindersView != null) {
            RemindersFragment fragment = (RemindersFragment) remindersView;
            new SavingSettingsBottomDialog(this, fragment.requireContext()).show();
        }
    }

    @Override
    public final void attachAdapter(AdapterCallback adapterCallback) {
        // The only place the adapter field is set; until then, list updates and the add-limit
        // count see null.
        this.adapter = (RemindersAdapter) adapterCallback;
    }

    @Override
    public final void load() {
    }

    public final RemindersManagerImpl getReminderRepository() {
        return (RemindersManagerImpl) this.remindersQuery.getValue();
    }

    /**
     * Chains the filter from RemindersPresenterAllWithSubsFilter1 onto the stored list before it
     * reaches onRemindersSuccess.
     */
    public final Single<List<ReminderForDay>> allWithSubsFilter(RemindersManagerImpl reminderManager) {
        Single<List<ReminderForDay>> all = reminderManager.all();
        RemindersPresenterAllWithSubsFilter1 filter = new RemindersPresenterAllWithSubsFilter1(this);
        return all.map(filter::invoke);
    }

    public final void loadReminders() {
        // The filtered list is handed to subscribeUi with RemindersPresenterOnAdapterCreated1 and
        // RemindersPresenterOnAdapterCreated2 as its handlers.
        subscribeUi(allWithSubsFilter(getReminderRepository()), new RemindersPresenterOnAdapterCreated1(this), new RemindersPresenterOnAdapterCreated2(this));
    }

    public final ReminderForDay newReminder() {
        // A new reminder takes its category from the user's currently selected category; a feed
        // category that is not in the catalogue (own, favorites) gives the default category.
        CategoryInfoRepositoryImpl categories = getData().getLocal().getRepository();
        Category selected = categories.getCategory(getPreferences().getInfoScreenAffirmation().getType());
        // The set passed to the constructor never holds a null category, because a failed lookup
        // is replaced by the common-topics category.
        return new ReminderForDay(4016, Collections.singleton(selected != null ? selected : categories.getCommonTopicsCategory()));
    }

    /**
     * Without an active subscription, only the view is asked to react, with the touch coordinates
     * f and f5, and nothing is stored.
     */
    public final void onAddClick(float f, float f5) {
        if (!getPreferences().isActiveSubs()) {
            withView(new RemindersPresenterOnAddClick1(f, f5));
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
            ReminderForDay newReminder = newReminder();
            RemindersManagerImpl reminderRepository = getReminderRepository();
            ReminderForDay insertedReminder = newReminder();
            // Two separate ReminderForDay objects are built here: one is inserted, and the other
            // is passed to RemindersPresenterOnAddClick2.
            subscribeUi(reminderRepository.insert(insertedReminder), new RemindersPresenterOnAddClick2(this, newReminder), new RemindersPresenterOnAddClick3(this));
        }
    }

    /**
     * Enabling a reminder first makes sure notifications can be shown. Disabling it goes straight
     * to saving, and the save happens either way.
     */
    public final void onItemCheckedChange(ReminderForDay reminderForDay, int i5) {
        if (reminderForDay.isEnable) {
            RemindersView remindersView = (RemindersView) getView();
            if (remindersView != null) {
                RemindersFragment remindersFragment = (RemindersFragment) remindersView;
                Context context = remindersFragment.requireContext();
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    // Below API 33 there is no runtime notification permission, so the fragment's
                    // launchPostNotify is used. From API 33, POST_NOTIFICATIONS is requested
                    // directly unless a rationale should be shown. If the permission is already
                    // granted while notifications are off, nothing is launched.
                    if (Build.VERSION.SDK_INT < 33) {
                        remindersFragment.launchPostNotify();
                    } else if (context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        if (remindersFragment.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")) {
                            remindersFragment.launchPostNotify();
                        } else {
                            remindersFragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                        }
                    }
                }
            }
        }
        // Counting the save as pending makes canLeaveScreen hold navigation until the counter is
        // lowered again.
        setPendingCount(this.pendingCount + 1);
        subscribeUi(getReminderRepository().insert(reminderForDay), new RemindersPresenterOnItemCheckedChange1(this, reminderForDay, i5), new RemindersPresenterOnItemCheckedChange2(this));
    }

    public final void onItemClick(long j5) {
        // Opening a reminder goes through canLeaveScreen, so pending toggles get a chance to
        // finish saving first.
        canLeaveScreen(new RemindersPresenterOnItemClick1(this, j5));
    }

    /**
     * After a subscription change, the limit label is refreshed and every stored reminder is
     * passed through RemindersPresenterOnSubsResult1's flatMap. The whole chain counts as one
     * pending save.
     */
    public final void onSubsResult() {
        RemindersView remindersView = (RemindersView) getView();
        if (remindersView != null) {
            boolean subscribed = getPreferences().isActiveSubs();
            android.support.v4.media.session.b_2.v(((FragmentRemindersBinding) ((RemindersFragment) remindersView).getBinding()).limitText, subscribed ? 2132017181 : 2132017590);
        }
        setPendingCount(this.pendingCount + 1);
        Single<List<ReminderForDay>> all = getReminderRepository().all();
        RemindersPresenterOnSubsResult1 update = new RemindersPresenterOnSubsResult1(this);
        subscribeUi(all.flatMap(update::invoke), new RemindersPresenterOnSubsResult2(this), new RemindersPresenterOnSubsResult3(this));
    }

    @Override
    public final void bindView() {
        getConfig().getClass();
        ErrorLogger.logEvent("reminders_screen_view");
        RemindersView remindersView = (RemindersView) getView();
        if (remindersView != null) {
            boolean subscribed = getPreferences().isActiveSubs();
            android.support.v4.media.session.b_2.v(((FragmentRemindersBinding) ((RemindersFragment) remindersView).getBinding()).limitText, subscribed ? 2132017181 : 2132017590);
        }
        RemindersView remindersView2 = (RemindersView) getView();
        if (remindersView2 != null) {
            ((RemindersFragment) remindersView2).initListeners();
        }
        RemindersView remindersView3 = (RemindersView) getView();
        if (remindersView3 != null) {
            FragmentRemindersBinding binding = (FragmentRemindersBinding) ((RemindersFragment) remindersView3).getBinding();
            // The new adapter receives this presenter and is set on the recycler. The adapter
            // field itself is filled only through attachAdapter.
            RemindersAdapter remindersAdapter = new RemindersAdapter(this);
            binding.recycler.setAdapter(remindersAdapter);
        }
    }

    public final int getPendingCount() {
        return this.pendingCount;
    }

    /**
     * Negative values are ignored, so the count never drops below 0. Any accepted value below 1
     * runs leaveCallback; for example, going from 1 to 0 releases the held navigation, and setting
     * 0 again runs it again.
     */
    public final void setPendingCount(int i5) {
        if (i5 >= 0) {
            this.pendingCount = i5;
            if (i5 < 1) {
                Function0 actionFunction = this.leaveCallback;
                if (actionFunction != null) {
                    actionFunction.invoke();
                }
            }
        }
    }
}
