/*
 * Abstract database type; AppDatabase_Impl supplies its tables and DAOs.
 */
package i.am.com.affirmation.core.data.local.db;

import room.RoomDatabaseHandle;

public abstract class AppDatabase extends RoomDatabaseHandle {
}
