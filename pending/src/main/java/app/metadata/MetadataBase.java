package app.metadata;

public abstract class MetadataBase extends B5.a_2 {
    /**
     * No-arg constructor, so subclasses can be built without arguments.
     */
    public MetadataBase() {
    }
}
