package i.am.com.affirmation.domain.data.local.cache

internal class UserAffirmationCacheInsertLambda(
    private val cache: UserAffirmationCacheImpl,
    private val data: Any) : () -> OperationResult? {

    override fun invoke(): OperationResult? {
        // Uses dataDao2, not dataDao; the returned result may be null.
        return cache.dataDao2.insert(data)
    }
}
