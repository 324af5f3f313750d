/*
 * Room database for the affirmation tables. It tells Room which tables and views to watch, how to
 * open and check the schema, and which tables to clear. It also declares that no auto-migrations
 * or type converters are needed, and it holds one lazily created DAO per volatile field. The DAO
 * getters here and the creation code in LocalDataImpl both lock this object, so each field is
 * written at most once and later reads skip the lock.
 */
package i.am.com.affirmation.core.data.local.db;

import affirmation.store.AffirmationStore;
import affirmation.store.ReminderDaoImpl;
import affirmation.store.ScreenAffirmationDao;
import affirmation.store.WidgetDao;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.FormWriter;
import dao.NavArgsLazy;
import dao.WidgetAffirmationDao;

import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.migration.AutoMigrationSpec;

import schema.SchemaCallback;


import app.affirmation.data.DelegatingHandler;
import app.affirmation.data.TaskDispatcher;
import app.affirmation.data.TypedWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * DAO fields are public so LocalDataImpl can create DAOs in them directly. volatile makes a
     * DAO written under the lock visible to readers on the unlocked fast path.
     */
    public volatile WidgetAffirmationDao widgetAffirmationDao;

    public volatile ScreenAffirmationDao screenAffirmationDao;

    public volatile ReminderDaoImpl dao;

    public volatile TypedWrapper typedWrapper;

    public volatile TaskDispatcher taskDispatcher;

    public volatile WidgetDao widgetDao;

    public volatile DelegatingHandler delegatingHandler;

    private volatile AffirmationStore ownAffirmationDao;

    public volatile FormWriter formWriter;

    public volatile NavArgsLazy navArgsLazy;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables are mapped, so this map stays empty.
        var _shadowTablesMap = new HashMap<String, String>(0);
        // Tables each database view reads from.
        var _viewTables = new HashMap<String, Set<String>>(3);
        var screenAffirmationTables = new HashSet<String>(2);
        screenAffirmationTables.add("screen_affirmation");
        screenAffirmationTables.add("favorites");
        _viewTables.put("screenaffirmationmodel", screenAffirmationTables);
        var ownAffirmationTables = new HashSet<String>(2);
        ownAffirmationTables.add("own_affirmation");
        ownAffirmationTables.add("favorites");
        _viewTables.put("ownaffirmationmodel", ownAffirmationTables);
        var widgetTables = new HashSet<String>(2);
        widgetTables.add("app_widget");
        widgetTables.add("widget_affirmation");
        _viewTables.put("app_widget_detail", widgetTables);
        // Writes to any of the seven named tables invalidate observers. A view is invalidated
        // through the tables it is mapped to, so a change to favorites reaches both
        // screenaffirmationmodel and ownaffirmationmodel.
        return new InvalidationTracker(this , _shadowTablesMap, _viewTables, "reminder_for_day",
                "favorites", "own_affirmation", "reminder_affirmation", "widget_affirmation",
                "screen_affirmation", "app_widget");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper checks the two hash strings against the identity stored in the database
        // on open, with SchemaCallback as its delegate.
        final var _openCallback = new RoomOpenHelper(configuration, new SchemaCallback(this), "feea53922c40a2dcc55109f67bd49ec7", "4c3d19248e89578e0c04183848c96d7b");
        // The two false flags keep the file out of the no-backup directory and forbid data loss
        // during corruption recovery.
        final var _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(configuration.context,
                configuration.name, _openCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final void clearAllTables() {
        // Clears the same seven tables the tracker observes; the views read from these tables, so
        // they need no clearing of their own.
        performClear(false, "reminder_for_day", "favorites", "own_affirmation", "reminder_affirmation",
                "widget_affirmation", "screen_affirmation", "app_widget");
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // There are no auto-migrations, which is why getRequiredAutoMigrationSpecs is empty as
        // well.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each of the ten DAO classes maps to an empty list, telling Room that none of them needs
        // a type converter instance.
        final var _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ReminderDaoImpl.class, Collections.emptyList());
        _typeConvertersMap.put(ScreenAffirmationDao.class, Collections.emptyList());
        _typeConvertersMap.put(AffirmationStore.class, Collections.emptyList());
        _typeConvertersMap.put(WidgetDao.class, Collections.emptyList());
        _typeConvertersMap.put(TypedWrapper.class, Collections.emptyList());
        _typeConvertersMap.put(DelegatingHandler.class, Collections.emptyList());
        _typeConvertersMap.put(TaskDispatcher.class, Collections.emptyList());
        _typeConvertersMap.put(FormWriter.class, Collections.emptyList());
        _typeConvertersMap.put(WidgetAffirmationDao.class, Collections.emptyList());
        _typeConvertersMap.put(NavArgsLazy.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * The unlocked read returns an existing DAO; the re-check inside the lock stops two threads
     * that both saw null from creating two.
     */
    public final ScreenAffirmationDao getScreenAffirmationDao() {
        if (screenAffirmationDao != null) {
            return screenAffirmationDao;
        } else {
            synchronized(this) {
                if(screenAffirmationDao == null) {
                    screenAffirmationDao = new ScreenAffirmationDao(this);
                }
                return screenAffirmationDao;
            }
        }
    }

    /**
     * Same pattern for the own-affirmation DAO. Its field is private, so it is reached only
     * through this getter, which createCache calls for every affirmation cache.
     */
    public final AffirmationStore getOwnAffirmationDao() {
        if (ownAffirmationDao != null) {
            return ownAffirmationDao;
        } else {
            synchronized(this) {
                if(ownAffirmationDao == null) {
                    ownAffirmationDao = new AffirmationStore(this);
                }
                return ownAffirmationDao;
            }
        }
    }

    /**
     * The OwnAffirmationModel view's DAO, created once in the delegatingHandler field under the
     * same lock as the other DAOs.
     */
    public final DelegatingHandler getOwnAffirmationModelDao() {
        if (delegatingHandler != null) {
            return delegatingHandler;
        } else {
            synchronized(this) {
                if(delegatingHandler == null) {
                    delegatingHandler = new DelegatingHandler(0, this);
                }
                return delegatingHandler;
            }
        }
    }
}
