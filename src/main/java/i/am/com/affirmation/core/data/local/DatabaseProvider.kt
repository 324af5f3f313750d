/*
 * Each call builds a Room AppDatabase over one fixed file name, registering the migrations in
 * MigrationSet.all.
 */
package i.am.com.affirmation.core.data.local

import androidx.room.Room
import i.am.com.affirmation.core.data.local.db.AppDatabase
import migrations.MigrationSet

internal class DatabaseProvider(private val owner : LocalDataImpl) : () -> Any
{
    override fun invoke(): Any
    {
        return Room.databaseBuilder(owner.app, AppDatabase::class.java, "database_i_am_affirmation.db")
                .enableMultiInstanceInvalidation()
                .addMigrations(*MigrationSet.all)
                .build()
    }
}
