/*
 * Supplies a new read-write lock guarding themes data on each call.
 */
package i.am.com.affirmation.core.data.repository

import java.util.concurrent.locks.ReentrantReadWriteLock

internal object ThemesLockInitializer : () -> ReentrantReadWriteLock {

    override fun invoke(): ReentrantReadWriteLock = ReentrantReadWriteLock()
}
