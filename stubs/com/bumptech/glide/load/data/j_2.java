package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/** Obfuscated alias of Glide's StreamAssetPathFetcher (kind chose the fetcher of a merged class). */
public final class j_2 extends StreamAssetPathFetcher implements e_2 {
    public final int kind;

    public j_2(AssetManager assets, String path, int kind) {
        super(assets, path);
        this.kind = kind;
    }
}
