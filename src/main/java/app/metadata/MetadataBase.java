/*
 * Abstract base for metadata types that inherits GenericJson's key-value JSON handling unchanged.
 */
package app.metadata;

public abstract class MetadataBase extends com.google.api.client.json.GenericJson {
    public MetadataBase() {
    }
}
