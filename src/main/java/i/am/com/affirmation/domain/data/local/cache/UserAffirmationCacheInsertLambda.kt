package i.am.com.affirmation.domain.data.local.cache

internal class UserAffirmationCacheInsertLambda(
    private val cache: UserAffirmationCacheImpl,
    private val data: Any) : () -> Long {

    override fun invoke(): Long {
        // Uses dataDao2, not dataDao; -1 when the message was already stored.
        return cache.dataDao2.insert(data)
    }
}
