/*
 * Defers the dataDao2 emptiness check of a UserAffirmationCacheImpl until invoked.
 */
package i.am.com.affirmation.domain.data.local.cache

internal class UserAffirmationCacheIsEmptyLambda(private val cache: UserAffirmationCacheImpl) : () -> Boolean {

    override fun invoke(): Boolean {
        // Passes dataDao2's answer through unchanged.
        return cache.dataDao2.isEmpty()
    }
}
