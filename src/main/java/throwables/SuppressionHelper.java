/*
 * Finds Throwable's public addSuppressed(Throwable) method once, in the static initializer, and
 * keeps it in addSuppressedMethod. Callers can then invoke it reflectively, checking for null
 * first on runtimes that lack it. The search stops at the first method whose name and single
 * parameter type both match.
 */
package throwables;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressionHelper {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);
        // Throwable.addSuppressed(Throwable), or null where it does not exist
        Method found = null;
        for (Method method : methods) {
            if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                Class[] parameterTypes = method.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                Object singleParameter = null;
                // Overloads with any other number of parameters leave singleParameter null, which
                // never equals Throwable.class, so they are skipped.
                if (parameterTypes.length == 1) {
                    singleParameter = parameterTypes[0];
                }
                if (Intrinsics.areEqual(singleParameter, Throwable.class)) {
                    found = method;
                    break;
                }
            }
        }
        addSuppressedMethod = found;
        // Looks up getSuppressed as well; the result is not kept
        int index = 0;
        while (index < methods.length && !Intrinsics.areEqual(methods[index].getName(), "getSuppressed")) {
            index++;
        }
    }
}
