/*
 * Marks a Kotlin function that reports its own parameter count.
 */
package reflect;

import kotlin.Function;

public interface ArityFunction extends Function {
    public int getArity();
}
