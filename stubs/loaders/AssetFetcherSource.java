package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.e_2;

/** Alias of Glide's AssetUriLoader.AssetFetcherFactory. */
public interface AssetFetcherSource {
    e_2 createAssetFetcher(AssetManager assets, String path);
}
