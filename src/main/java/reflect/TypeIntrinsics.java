/*
 * Runtime checks for Kotlin casts to function types and mutable maps. When the object doesn't fit,
 * they throw a ClassCastException that names the Kotlin type.
 */
package reflect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

import kotlin.Function;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TypeIntrinsics {
    /**
     * null always passes. A non-null object passes only if its arity matches exactly; for example,
     * a Function2 checked against 1 throws.
     */
    public static void checkFunctionArity(int expectedArity, Object function) {
        if (function != null && !isFunctionOfArity(expectedArity, function)) {
            throwClassCastException(function, "kotlin.jvm.functions.Function" + expectedArity);
        }
    }

    public static boolean isFunctionOfArity(int expectedArity, Object function) {
        if (!(function instanceof Function)) {
            return false;
        }
        int actualArity;
        // ArityFunction is checked first, so its reported arity wins over any FunctionN interface
        // it also implements. A Function of none of these kinds gets -1, which no non-negative
        // expected arity matches.
        if (function instanceof ArityFunction) {
            actualArity = ((ArityFunction)function).getArity();
        } else if (function instanceof Function0) {
            actualArity = 0;
        } else if (function instanceof Function1) {
            actualArity = 1;
        } else if (function instanceof Function2) {
            actualArity = 2;
        } else if (function instanceof Function3) {
            actualArity = 3;
        } else if (function instanceof Function4) {
            actualArity = 4;
        } else if (function instanceof Function5) {
            actualArity = 5;
        } else if (function instanceof Function6) {
            actualArity = 6;
        } else {
            actualArity = -1;
        }
        return actualArity == expectedArity;
    }

    public static void throwClassCastException(Object object, String kotlinClassName) {
        // A null object is named as "null" in the message instead of calling getClass() on it.
        String actualClassName = object == null ? "null" : object.getClass().getName();
        ClassCastException e = new ClassCastException(actualClassName + " cannot be cast to " + kotlinClassName);
        Intrinsics.sanitizeStackTrace(e, TypeIntrinsics.class.getName());
        throw e;
    }

    /**
     * Maps without the Kotlin marker pass through unchanged; a marked map that isn't KMutableMap,
     * which is read-only, throws.
     */
    public static Map castToMutableMap(LinkedHashMap map) {
        if (map instanceof KMappedMarker) {
            if (!(map instanceof KMutableMap)) {
                throwClassCastException(map, "kotlin.collections.MutableMap");
            }
        }
        return map;
    }

}
