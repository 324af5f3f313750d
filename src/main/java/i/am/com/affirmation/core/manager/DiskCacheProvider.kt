/*
 * Builds a DiskCache over the widget DAO of the app database, creating that DAO on first use.
 */
package i.am.com.affirmation.core.manager

import affirmation.store.WidgetDao
import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.local.cache.DiskCache

internal val diskCache: () -> DiskCache = {
    val database = ComponentProvider.instance.dataRepository.local.database as AppDatabase_Impl

    // The widget DAO is created once, under the database lock
    val widgetDao = database.widgetDao ?: synchronized(database) {
        // Checked again inside the lock so two threads that both saw null create only one DAO.
        if (database.widgetDao == null) {
            database.widgetDao = WidgetDao(database)
        }
        database.widgetDao
    }

    DiskCache(widgetDao)
}
