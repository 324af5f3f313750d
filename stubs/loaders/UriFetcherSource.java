package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/** Alias of Glide's UriLoader.LocalUriFetcherFactory. */
public interface UriFetcherSource {
    e_2 createUriFetcher(Uri uri);
}
