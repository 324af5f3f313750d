/*
 * Supplies a new read-write lock for category data on each call.
 */
package i.am.com.affirmation.core.data.repository

import java.util.concurrent.locks.ReentrantReadWriteLock

internal object CategoryLockInitializer : () -> ReentrantReadWriteLock {

    override fun invoke(): ReentrantReadWriteLock = ReentrantReadWriteLock()
}
