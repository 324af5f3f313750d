package mapping;

/** Stand-in for the shrinker's merged one-argument function interface: maps a value. */
public interface Transform {
    Object apply(Object value);
}
