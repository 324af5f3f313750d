package com.bumptech.glide.load.data;

import java.io.InputStream;

/** Obfuscated alias of Glide's DataFetcher for streams. */
public interface e_2 extends DataFetcher<InputStream> {
}
