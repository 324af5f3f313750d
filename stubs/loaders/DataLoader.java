package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/** Alias of Glide's ModelLoader for Uri models: whether it handles a Uri, and the fetcher for one. */
public interface DataLoader {
    boolean handles(Uri uri);

    e_2 fetcherFor(Uri uri);
}
