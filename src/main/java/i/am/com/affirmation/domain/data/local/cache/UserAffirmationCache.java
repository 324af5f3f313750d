/*
 * Declares the insert and delete-by-id calls, both returning raw Singles whose item type callers
 * must cast.
 */
package i.am.com.affirmation.domain.data.local.cache;

import io.reactivex.Single;

/** A local cache of rows the user keeps (favorites, own affirmations), as the screens use it. */
public interface UserAffirmationCache {
    Single insertItem(Object item);

    Single deleteById(long id);
}
