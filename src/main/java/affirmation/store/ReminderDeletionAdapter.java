/*
 * Kind 0 rewrites a whole app_widget row: bindWidget fills the nine SET values and index 10
 * repeats the id for WHERE. Any other kind deletes a reminder found by its id.
 */
package affirmation.store;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.reminder.ReminderForDayModel;
import app.widget.model.AppWidget;

/**
 * Entity adapter by kind: 0 updates an app_widget row (found by its id), 3 deletes a
 * reminder_for_day row.
 */
public final class ReminderDeletionAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;

    public ReminderDeletionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 0) {
            return "UPDATE OR ABORT `app_widget` SET `id` = ?,`width` = ?,`height` = ?,`interval` = ?,"
                    + "`text_size` = ?,`theme_id` = ?,`name` = ?,`categories` = ?,`message_index` = ? "
                    + "WHERE `id` = ?";
        }
        // Reached for kind 3 and for every kind other than 0.
        return "DELETE FROM `reminder_for_day` WHERE `id` = ?";
    }

    public int e(Object entity) {
        // Returns Room's count of affected rows, 0 when no row has the id.
        return handle(entity);
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        if (kind == 0) {
            AppWidget widget = (AppWidget) entity;
            ReminderInsertionAdapter.bindWidget(statement, widget);
            // Index 10 is the WHERE id; SET writes the same id, so the row's key does not change.
            statement.bindLong(10, widget.id);
            return;
        }
        statement.bindLong(1, ((ReminderForDayModel) entity).id);
    }
}
