package loaders;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/** Alias of Glide's AssetUriLoader: file:///android_asset/ Uris are fetched from the assets. */
public final class AssetDataLoader implements DataLoader {
    private static final String PREFIX = "file:///android_asset/";

    private final AssetManager assets;
    public final int kind;
    private final AssetFetcherSource source;

    public AssetDataLoader(AssetManager assets, int kind, AssetFetcherSource source) {
        this.assets = assets;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public boolean handles(Uri uri) {
        // This matches the prefix text; Glide checks for the file scheme with android_asset as the
        // first path segment.
        return uri.toString().startsWith(PREFIX);
    }

    @Override
    public e_2 fetcherFor(Uri uri) {
        return source.createAssetFetcher(assets, uri.toString().substring(PREFIX.length()));
    }
}
