/*
 * Creates and drops the app's Room schema from fixed SQL. createAllTables runs every table
 * statement and then every view statement, and dropAllTables removes the same objects by name.
 * onOpen passes each opened database to the RoomDatabaseHandle so its invalidation tracker starts.
 * The open helper decides when these run; this class holds only the SQL and the version number.
 * TABLES and TABLE_NAMES list the same tables, as VIEWS and VIEW_NAMES list the same views, so
 * each pair has to change together or a drop leaves an object behind.
 */
package schema;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import room.RoomDatabaseHandle;

/**
 * Schema of database_i_am_affirmation.db: the seven tables and three views that the DAOs' SQL
 * names. AppDatabase_Impl hands it to the open helper.
 */
public final class SchemaCallback extends RoomOpenHelper.Delegate {
    /**
     * Handed to the open helper through the super constructor, which compares it with the version
     * stored in the database file.
     */
    public static final int VERSION = 1;

    /**
     * Every table is created with IF NOT EXISTS, so running these on a file that already has them
     * changes nothing. Only app_widget's id lacks AUTOINCREMENT, so its key is whatever value the
     * insert supplies; WidgetCache reads these rows by widget id.
     */
    private static final String[] TABLES = {
            "CREATE TABLE IF NOT EXISTS `reminder_for_day` (`categories` TEXT NOT NULL, `count` INTEGER NOT NULL, "
                    + "`start_at` INTEGER NOT NULL, `finish_at` INTEGER NOT NULL, `day_of_week` TEXT NOT NULL, "
                    + "`sound` TEXT NOT NULL, `is_enable` INTEGER NOT NULL, `is_start` INTEGER NOT NULL, "
                    + "`notify_id` INTEGER NOT NULL, `message_index` INTEGER NOT NULL, "
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `favorites` (`message` TEXT NOT NULL, `time` INTEGER NOT NULL, "
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `own_affirmation` (`message` TEXT NOT NULL, `time` INTEGER NOT NULL, "
                    + "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `reminder_affirmation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`parent_id` INTEGER NOT NULL, `message` TEXT NOT NULL, `position` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `widget_affirmation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`parent_id` INTEGER NOT NULL, `message` TEXT NOT NULL, `position` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `screen_affirmation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`parent_id` INTEGER NOT NULL, `message` TEXT NOT NULL, `position` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `app_widget` (`id` INTEGER PRIMARY KEY NOT NULL, `width` INTEGER NOT NULL, "
                    + "`height` INTEGER NOT NULL, `interval` TEXT NOT NULL, `text_size` TEXT NOT NULL, "
                    + "`theme_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `categories` TEXT NOT NULL, "
                    + "`message_index` INTEGER NOT NULL)",
    };

    /**
     * In the two *Model views favorites_id is null when no favorites row has the same message
     * text, so a null marks an affirmation that is not liked. OwnAffirmationModel exposes
     * own_affirmation.id a second time under the name parent_id.
     */
    private static final String[] VIEWS = {
            // A liked affirmation is one whose text stands in favorites.
            "CREATE VIEW `ScreenAffirmationModel` AS SELECT screen_affirmation.id, screen_affirmation.parent_id, "
                    + "screen_affirmation.message, screen_affirmation.position, favorites.id AS favorites_id "
                    + "FROM screen_affirmation LEFT JOIN favorites ON favorites.message = screen_affirmation.message",
            "CREATE VIEW `OwnAffirmationModel` AS SELECT own_affirmation.message, own_affirmation.id, "
                    + "own_affirmation.time, own_affirmation.id AS parent_id, favorites.id AS favorites_id "
                    + "FROM own_affirmation LEFT JOIN favorites ON favorites.message = own_affirmation.message",
            // A widget with the affirmation it shows now (the one at its message_index); no row before
            // its group is filled, so a detail always carries a stored message.
            "CREATE VIEW `app_widget_detail` AS SELECT app_widget.*, widget_affirmation.message AS message "
                    + "FROM app_widget JOIN widget_affirmation ON widget_affirmation.parent_id = app_widget.id "
                    + "AND widget_affirmation.position = app_widget.message_index",
    };

    /**
     * Names that dropAllTables removes. Each entry has to name a table from TABLES.
     */
    private static final String[] TABLE_NAMES = {"reminder_for_day", "favorites", "own_affirmation",
            "reminder_affirmation", "widget_affirmation", "screen_affirmation", "app_widget"};

    private static final String[] VIEW_NAMES = {"ScreenAffirmationModel", "OwnAffirmationModel",
            "app_widget_detail"};

    private final RoomDatabaseHandle database;

    /** The open helper writes Room's master table with the identity hash itself. */
    public SchemaCallback(RoomDatabaseHandle database) {
        super(VERSION);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Tables go first, so each view is created after the tables it selects from.
        for (String sql : TABLES) {
            db.execSQL(sql);
        }
        for (String sql : VIEWS) {
            db.execSQL(sql);
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets a drop run on a partly created schema without failing.
        for (String name : TABLE_NAMES) {
            db.execSQL("DROP TABLE IF EXISTS `" + name + "`");
        }
        for (String name : VIEW_NAMES) {
            db.execSQL("DROP VIEW IF EXISTS `" + name + "`");
        }
    }

    /**
     * No seed rows are written here, so a new database starts with empty tables.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    /** Change tracking (Room's invalidation tracker) starts on every opened database. */
    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.initInvalidationTracker(db);
    }
}
