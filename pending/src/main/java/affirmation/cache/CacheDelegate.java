package affirmation.cache;

import i.am.com.affirmation.core.data.local.cache.AffirmationDiskCache;

import java.util.Set;

import reactive.ReactiveSingle;

public final class CacheDelegate {

    public final AffirmationDiskCache cache;

    public CacheDelegate(AffirmationDiskCache cache) {
        this.cache = cache;
    }

    /**
     * Passes the request to the disk cache; items must be non-null and is checked first.
     */
    public final ReactiveSingle loadItems(long categoryId, Set<String> items) {
        reflect.Intrinsics.checkNotNullParameter(items, "items");
        return cache.create(categoryId, items);
    }

}
