/*
 * Forwards a category id and a set of category types to the disk cache and returns the Single that
 * the cache creates, without changing it.
 */
package affirmation.cache;

import i.am.com.affirmation.core.data.local.cache.AffirmationDiskCache;

import i.am.com.affirmation.domain.data.entity.enums.CategoryType;

import io.reactivex.Single;

import java.util.Set;

public final class CacheDelegate {

    public final AffirmationDiskCache cache;

    public CacheDelegate(AffirmationDiskCache cache) {
        this.cache = cache;
    }

    public final Single loadItems(long categoryId, Set<CategoryType> items) {
        // A null items set is rejected here, before the cache is called.
        reflect.Intrinsics.checkNotNullParameter(items, "items");
        return cache.create(categoryId, items);
    }

}
