/*
 * Edits the single reminder given by reminderId. bindView keeps observing that reminder from the
 * reminders manager. Each select method writes only when a reminder has been loaded into the
 * reminder field and the new value differs from it. A write reads the stored reminder again,
 * applies a function object to it and inserts the result, with pendingCount raised for the
 * duration. canLeaveScreen, setPendingCount and leaveCallback share that counter, so leaving waits
 * behind a saving-settings dialog while writes are in flight.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit;

import savingsettings.SavingSettingsPresenter;
import savingsettings.SavingSettingsView;

import T9.c_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import reflect.d_2;

import app.reminder.ReminderForDay;

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;
import i.am.com.affirmation.ui.fragment.menu.reminders.edit.EditReminderFragment;

import logging.ErrorLogger;

import editreminderview.EditReminderView;

import io.reactivex.Single;

import java.util.Set;

public final class EditReminderPresenter extends BasePresenter implements SavingSettingsPresenter {
    public Function0 leaveCallback;
    public ReminderForDay reminder;
    /**
     * Fixed at construction; every observe, read and update targets this id.
     */
    public final long reminderId;
    /**
     * Built from RemindersProvider, and its value is cast to the reminders manager wherever it is
     * used.
     */
    public final c_2 reminderRepository;
    private int pendingCount;
    public SavingSettingsView savingSettingsDialog;

    public EditReminderPresenter(long j5) {
        this.reminderId = j5;
        this.reminderRepository = kotlin.a_2.a(new RemindersProvider(this));
    }

    @Override
    public final void setView(SavingSettingsBottomDialog savingSettingsBottomDialog) {
        this.savingSettingsDialog = (SavingSettingsView) savingSettingsBottomDialog;
    }

    /**
     * Same gate as the list screen: the action runs at once with no pending writes, otherwise it
     * waits in leaveCallback while a dialog is shown.
     */
    public final void canLeaveScreen(Function0 function) {
        if (this.pendingCount < 1) {
            function.invoke();
            return;
        }
        this.leaveCallback = new CanLeaveScreenAction(this, function);
        EditReminderView editReminderView = (EditReminderView) getView();
        if (editReminderView != null) {
            EditReminderFragment fragment = (EditReminderFragment) editReminderView;
            new SavingSettingsBottomDialog(this, fragment.requireContext()).show();
        }
    }

    @Override
    public final void load() {
    }

    @Override
    public final void bindView() {
        getConfig().getClass();
        ErrorLogger.logEvent("edit_reminder_screen_view");
        RemindersManagerImpl reminderManager = (RemindersManagerImpl) this.reminderRepository.getValue();
        long id = this.reminderId;
        // Keeps observing the reminder by id. ReminderLoadedHandler receives each emission and
        // errors go to RenderReminderOnError.
        BasePresenter.subscribeDeferred(this, reminderManager.observe(id), new RenderReminderOnError(this), null, new ReminderLoadedHandler(this), 6);
        EditReminderView editReminderView = (EditReminderView) getView();
        if (editReminderView != null) {
            ((EditReminderFragment) editReminderView).initListeners();
        }
    }

    public final void selectCategories(Set set) {
        d_2.f(set, "items");
        ReminderForDay reminderForDay = this.reminder;
        // Nothing is written before a reminder has been loaded, and an equal set causes no write.
        if (reminderForDay != null && !d_2.a(reminderForDay.categories, set)) {
            update(new CategoriesSelectUpdate(set));
        }
    }

    public final void selectCountAndPeriod(int i5, int i8, int i9) {
        ReminderForDay reminderForDay = this.reminder;
        // Any one of count, start or finish differing triggers a single update carrying all three;
        // changing only the finish still resends count and start.
        if (reminderForDay != null && (reminderForDay.count != i5 || reminderForDay.startAt != i8 || reminderForDay.finishAt != i9)) {
            update(new CountAndPeriodUpdate(i5, i8, i9));
        }
    }

    public final void selectDaysOfWeek(Set set) {
        d_2.f(set, "items");
        ReminderForDay reminderForDay = this.reminder;
        if (reminderForDay != null && !d_2.a(reminderForDay.daysOfWeek, set)) {
            update(new DayOfWeekSelectUpdate(set));
        }
    }

    public final void selectSound(ReminderSound reminderSound) {
        d_2.f(reminderSound, "sound");
        ReminderForDay reminderForDay = this.reminder;
        if (reminderForDay != null && reminderForDay.sound != reminderSound) {
            update(new SoundSelectUpdate(reminderSound));
        }
    }

    public final int getPendingCount() {
        return this.pendingCount;
    }

    /**
     * No lower bound is applied here: any value below 1, including negatives, is stored and runs
     * leaveCallback.
     */
    public final void setPendingCount(int i5) {
        this.pendingCount = i5;
        if (i5 < 1) {
            Function0 actionFunction = this.leaveCallback;
            if (actionFunction != null) {
                actionFunction.invoke();
            }
        }
    }

    // Loads the reminder, applies the change and stores it again
    public final void update(Function1 functionReference) {
        // The change is applied to the copy returned by dataBy, not to the reminder field, and
        // that result is what gets inserted.
        setPendingCount(this.pendingCount + 1);
        c_2 lazy = this.reminderRepository;
        RemindersManagerImpl reminderManager = (RemindersManagerImpl) lazy.getValue();
        long id = this.reminderId;
        Single stored = reminderManager.dataBy(id);
        Single updated = stored.map(functionReference::invoke);
        InsertReminderFunction insert = new InsertReminderFunction((RemindersManagerImpl) lazy.getValue());
        // The read, change and insert run as one chain handed to subscribeUi, with
        // DecrementPendingCount and UpdateErrorHandler as its handlers.
        subscribeUi(updated.flatMap(reminder -> (Single) insert.invoke((ReminderForDay) reminder)), new DecrementPendingCount(this), new UpdateErrorHandler(this));
    }
}
