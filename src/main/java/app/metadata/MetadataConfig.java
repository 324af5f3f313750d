/*
 * Holds a w_2 loader and a metadata file path; the default path sits under the user.home
 * directory.
 */
package app.metadata;

import u0.w_2;

public final class MetadataConfig {

    public w_2 loader;
    public String metadataPath;

    public static final String DEFAULT_METADATA_PATH = System.getProperty("user.home") + "/.secureConnect/context_aware_metadata.json";
}
