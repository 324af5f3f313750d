/*
 * Kind picks both the SQL and the binding: kind 0 delegates to bindWidget, which
 * ReminderDeletionAdapter shares for its update, and every other kind binds the twelve reminder
 * columns in query order. Sets and enums become text through ReminderConverters.fromSet and
 * name(), booleans become 1 or 0, and the reminder id goes through nullif so 0 binds NULL. The
 * list and single-row insert methods return Room's row ids.
 */
package affirmation.store;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.reminder.ReminderForDayModel;
import app.widget.model.AppWidget;

import converters.ReminderConverters;

import java.util.Collection;
import java.util.List;

import kotlin.collections.builders.ListBuilder;

/**
 * Insert-or-replace adapter of the widget DAO (kind 0, app_widget rows) and the reminder DAO
 * (kind 1, reminder_for_day rows; an id of 0 lets the database assign one).
 */
public final class ReminderInsertionAdapter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public ReminderInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 0) {
            return "INSERT OR REPLACE INTO `app_widget` (`id`,`width`,`height`,`interval`,`text_size`,"
                    + "`theme_id`,`name`,`categories`,`message_index`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
        // The column order here fixes the bind indexes below: id is eleventh and time twelfth.
        return "INSERT OR REPLACE INTO `reminder_for_day` (`categories`,`count`,`start_at`,`finish_at`,"
                + "`day_of_week`,`sound`,`is_enable`,`is_start`,`notify_id`,`message_index`,`id`,`time`) "
                + "VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0),?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 0) {
            bindWidget(statement, (AppWidget) entity);
            return;
        }
        ReminderForDayModel reminder = (ReminderForDayModel) entity;
        // Categories and days are stored as the text fromSet returns for each set.
        statement.bindString(1, ReminderConverters.fromSet(reminder.categories));
        statement.bindLong(2, reminder.count);
        statement.bindLong(3, reminder.startAt);
        statement.bindLong(4, reminder.finishAt);
        statement.bindString(5, ReminderConverters.fromSet(reminder.daysOfWeek));
        // Enum values are stored by constant name, so renaming a constant changes what new rows
        // hold.
        statement.bindString(6, reminder.sound.name());
        // true binds 1 and false binds 0.
        statement.bindLong(7, reminder.isEnable ? 1 : 0);
        statement.bindLong(8, reminder.isStart ? 1 : 0);
        statement.bindLong(9, reminder.notifyId);
        statement.bindLong(10, reminder.messageIndex);
        statement.bindLong(11, reminder.id);
        statement.bindLong(12, reminder.time);
    }

    /** The ids of the inserted rows, in the order of the list, as the DAOs hold them. */
    public ListBuilder insertAndReturnIdsList(List<?> entities) {
        ListBuilder ids = new ListBuilder();
        ids.addAll(super.insertAndReturnIdsList((Collection) entities));
        return (ListBuilder) ids.build();
    }

    public ListBuilder i(List entities) {
        return insertAndReturnIdsList(entities);
    }

    public long h(Object entity) {
        // Returns the new row id of the single entity.
        return insertAndReturnId(entity);
    }

    /** Binds the nine app_widget columns from index 1, in table order. */
    static void bindWidget(SupportSQLiteStatement statement, AppWidget widget) {
        statement.bindLong(1, widget.id);
        statement.bindLong(2, widget.width);
        statement.bindLong(3, widget.height);
        statement.bindString(4, widget.interval.name());
        statement.bindString(5, widget.textSize.name());
        statement.bindLong(6, widget.themeId);
        statement.bindString(7, widget.name);
        statement.bindString(8, ReminderConverters.fromSet(widget.categories));
        statement.bindLong(9, widget.messageIndex);
    }
}
