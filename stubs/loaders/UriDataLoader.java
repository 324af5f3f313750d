package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/** Alias of Glide's UriLoader: content, file and android.resource Uris are fetched through the resolver. */
public final class UriDataLoader implements DataLoader {
    private final UriFetcherSource source;

    public UriDataLoader(UriFetcherSource source) {
        this.source = source;
    }

    @Override
    public boolean handles(Uri uri) {
        String scheme = uri.getScheme();
        return "content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme);
    }

    @Override
    public e_2 fetcherFor(Uri uri) {
        return source.createUriFetcher(uri);
    }
}
