package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Obfuscated alias of Glide's StreamLocalUriFetcher (kind chose the fetcher of a merged class). */
public final class a_2 extends StreamLocalUriFetcher implements e_2 {
    public final int kind;

    public a_2(ContentResolver resolver, Uri uri, int kind) {
        super(resolver, uri);
        this.kind = kind;
    }
}
