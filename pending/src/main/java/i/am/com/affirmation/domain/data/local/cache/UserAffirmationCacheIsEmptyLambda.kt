package i.am.com.affirmation.domain.data.local.cache

internal class UserAffirmationCacheIsEmptyLambda(private val cache: UserAffirmationCacheImpl) : () -> Int? {

    override fun invoke(): Int? {
        // Passes dataDao2's answer through unchanged, so it may be null.
        return cache.dataDao2.isEmpty()
    }
}
