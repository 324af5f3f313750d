package i.am.com.affirmation.domain.mvp.screen.menu.reminders.edit;

import savesettings.BottomSheetHost;
import savesettings.HintAttachable;

import T9.c_2;

import ga.l_2;

import reflect.d_2;

import app.reminder.ReminderForDay;

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;
import i.am.com.affirmation.core.manager.reminders.RemindersManagerImpl;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;
import i.am.com.affirmation.ui.fragment.menu.reminders.edit.EditReminderFragment;

import logging.ErrorLogger;

import editreminderview.EditReminderView;

import manager.LazyValue;

import rxmapper.RxMapperAdapter;

import rxupdate.RxUpdateAdapter;

import java.util.Set;

import m0.u_2;

/**
 * Presenter for editing the one reminder with reminderId. Each change is a read-modify-write of
 * the stored reminder, and pendingCount tracks unfinished ones so leaving can wait for them.
 */
public final class EditReminderPresenter extends BasePresenter implements HintAttachable {
    public ga.a_2 leaveCallback;
    public ReminderForDay reminder;
    public final long reminderId;
    public final c_2 reminderRepository;
    public int pendingCount;
    public BottomSheetHost savingSettingsDialog;

    public EditReminderPresenter(long j5) {
        this.reminderId = j5;
        this.reminderRepository = kotlin.a_2.a(new EditReminderPresenter$reminders$2(this));
    }

    @Override
    public final void attachDialog(SavingSettingsBottomDialog savingSettingsBottomDialog) {
        this.savingSettingsDialog = (BottomSheetHost) savingSettingsBottomDialog;
    }

    /**
     * Same rule as the list screen: act at once when nothing is pending. Otherwise it shows the
     * saving dialog and lets setPendingCount run the action when the count reaches zero.
     */
    public final void canLeaveScreen(ga.a_2 function) {
        if (this.pendingCount < 1) {
            function.c();
            return;
        }
        this.leaveCallback = new EditReminderPresenter$canLeaveScreen$1(this, function);
        EditReminderView editReminderView = (EditReminderView) getView();
        if (editReminderView != null) {
            u_2 fragment = (EditReminderFragment) editReminderView;
            new SavingSettingsBottomDialog(this, fragment.Q()).show();
        }
    }

    @Override
    public final void onDialogCancel() {
    }

    @Override
    public final void onCreate() {
        getConfig().getClass();
        ErrorLogger.logEvent("edit_reminder_screen_view");
        LazyValue reminderManager = (LazyValue) this.reminderRepository.getValue();
        long id = this.reminderId;
        // Keeps observing the reminder by id. EditReminderPresenter$onCreate$2 receives each
        // emission and errors go to onError.
        BasePresenter.subscribeWithDefaults(this, ((RemindersManagerImpl) reminderManager).observe(id), new EditReminderPresenter$onCreate$1(1, this, EditReminderPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0), null, new EditReminderPresenter$onCreate$2(this), 6);
        EditReminderView editReminderView = (EditReminderView) getView();
        if (editReminderView != null) {
            ((EditReminderFragment) editReminderView).setupViews();
        }
    }

    public final void selectCategories(Set set) {
        d_2.f(set, "items");
        ReminderForDay reminderForDay = this.reminder;
        // Skipped until the reminder has loaded, and when the selection equals the current one, so
        // no write is made for an unchanged value.
        if (reminderForDay != null && !d_2.a(reminderForDay.categories, set)) {
            update(new EditReminderPresenter$onCategoriesSelect$1(set));
        }
    }

    public final void selectCountAndPeriod(int i5, int i8, int i9) {
        ReminderForDay reminderForDay = this.reminder;
        // A difference in any one of the three values triggers a write.
        if (reminderForDay != null && (reminderForDay.count != i5 || reminderForDay.startAt != i8 || reminderForDay.finishAt != i9)) {
            update(new EditReminderPresenter$onCountAndPeriodSelect$2(i5, i8, i9));
        }
    }

    public final void selectDaysOfWeek(Set set) {
        d_2.f(set, "items");
        ReminderForDay reminderForDay = this.reminder;
        if (reminderForDay != null && !d_2.a(reminderForDay.daysOfWeek, set)) {
            update(new EditReminderPresenter$onDayOfWeekSelect$1(set));
        }
    }

    public final void selectSound(ReminderSound reminderSound) {
        d_2.f(reminderSound, "sound");
        ReminderForDay reminderForDay = this.reminder;
        if (reminderForDay != null && reminderForDay.sound != reminderSound) {
            update(new EditReminderPresenter$onSoundSelect$1(reminderSound));
        }
    }

    /**
     * This setter has no lower bound: any value below 1, negatives included, runs the waiting
     * leave action.
     */
    public final void setPendingCount(int i5) {
        this.pendingCount = i5;
        if (i5 < 1) {
            ga.a_2 actionFunction = this.leaveCallback;
            if (actionFunction != null) {
                actionFunction.c();
            }
        }
    }

    // Loads the reminder, applies the change and stores it again
    public final void update(l_2 functionReference) {
        // Counted first, so a leave request waits for this write.
        setPendingCount(this.pendingCount + 1);
        c_2 lazy = this.reminderRepository;
        LazyValue reminderManager = (LazyValue) lazy.getValue();
        long id = this.reminderId;
        // The change is applied to the stored copy read by id, not to the cached reminder field,
        // and the result is inserted again.
        io.reactivex.internal.operators.single.c_2 stored = ((RemindersManagerImpl) reminderManager).dataById(id);
        RxUpdateAdapter updater = new RxUpdateAdapter(functionReference, 2);
        I9.c_2 updated = new I9.c_2(stored, 2, updater);
        EditReminderPresenter$update$1 insert = new EditReminderPresenter$update$1(1, (LazyValue) lazy.getValue(), LazyValue.class, "insert", "insert(Li/am/com/affirmation/domain/data/entity/reminder_for_day/ReminderForDay;)Lio/reactivex/Single;", 0);
        RxMapperAdapter mapper = new RxMapperAdapter(insert, 13);
        subscribeUi(new io.reactivex.internal.operators.single.c_2(updated, mapper, 0), new EditReminderPresenter$update$2(this), new EditReminderPresenter$update$3(this));
    }
}
