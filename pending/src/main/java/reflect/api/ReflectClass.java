package reflect.api;

import base.ClassBase;

/**
 * Adds no members of its own; anything that satisfies ClassBase satisfies this type.
 */
public interface ReflectClass extends ClassBase {
}
