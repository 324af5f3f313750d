/*
 * A function reference bound to a CacheDelegate receiver: invoking it inserts the given list into
 * that delegate's disk cache and returns the insert's result.
 */
package i.am.com.affirmation.domain.mvp.screen.affirmations

import affirmation.cache.CacheDelegate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AffirmationsPresenterOnAffirmationWasOpened2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<Any, Any?> {
    override operator fun invoke(p1: Any): Any? {
        return (receiver as CacheDelegate).diskCache.insert(p1 as List<entity.Affirmation>)
    }
}
