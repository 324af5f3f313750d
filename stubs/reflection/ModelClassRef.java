package reflection;

/** A view model's Java class, as the app's view-model lookups pass it. */
public final class ModelClassRef {
    public final Class<?> modelClass;

    public ModelClassRef(Class<?> modelClass) {
        this.modelClass = modelClass;
    }
}
