package loaders;

/** Alias of Glide's ModelLoaderFactory. */
public interface LoaderFactory {
    DataLoader createDelegate(LoaderRegistry registry);
}
