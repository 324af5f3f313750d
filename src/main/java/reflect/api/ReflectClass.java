package reflect.api;

import kotlin.reflect.KClassifier;

/**
 * Adds no members of its own; anything that satisfies KClassifier satisfies this type.
 */
public interface ReflectClass extends KClassifier {
}
