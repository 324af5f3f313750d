/*
 * Exposes an empty Migration array as a static field for Java callers.
 */
package migrations

import androidx.room.migration.Migration

/**
 * Migrations between schema versions. The schema is at its first version (SchemaCallback.VERSION),
 * so there is no older one to migrate from yet.
 */
object MigrationSet
{
    @JvmField
    val all : Array<Migration> = emptyArray()
}
