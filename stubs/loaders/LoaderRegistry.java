package loaders;

/** Alias of Glide's MultiModelLoaderFactory as a loader factory receives it (it reads nothing from it). */
public final class LoaderRegistry {
}
