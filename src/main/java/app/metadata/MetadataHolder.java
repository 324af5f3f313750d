/*
 * Builds one shared MetadataConfig when the class loads, with a new w_2 loader and the default
 * path. Its fields stay public and mutable.
 */
package app.metadata;

import u0.w_2;

public abstract class MetadataHolder {

    public static final MetadataConfig settings;

    static {
        w_2 loader = new w_2();
        MetadataConfig metadataConfig = new MetadataConfig();
        metadataConfig.loader = loader;
        metadataConfig.metadataPath = MetadataConfig.DEFAULT_METADATA_PATH;
        settings = metadataConfig;
    }
}
