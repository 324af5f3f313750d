/*
 * Forwards each value that RxJava passes to apply on to the wrapped delegate through
 * LambdaCalls.invokeChecked, and returns what that call returns. The index fixed in the
 * constructor picks a switch branch, but every branch, the default included, makes the identical
 * call. Two mappers over the same delegate therefore behave alike whatever their index. Nothing is
 * cached between calls; each apply invokes the delegate afresh.
 */
package reminder.scheduling;

import kotlin.jvm.functions.Function1;

import helpers.LambdaCalls;

import io.reactivex.functions.Function;

/**
 * Exposes a Kotlin function as an RxJava Function.
 */
public final class IndexedMapper implements Function {
    /**
     * Any int is accepted: values 0 to 28 hit a numbered case and all others hit the default, with
     * the same outcome either way.
     */
    public final int index;
    /**
     * Final, so a mapper calls the same function for its whole life.
     */
    public final Function1 delegate;

    public IndexedMapper(Function1 delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object p0) {
        // Example: new IndexedMapper(f, 3).apply(x) and new IndexedMapper(f, 99).apply(x) both end
        // in the same invokeChecked(f, "$tmp0", x, "p0", x) call.
        switch (index) {
            case 0:
                // The input is passed twice, each time after its own label string; nothing here
                // catches, so whatever invokeChecked throws leaves apply unchanged.
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 1:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 2:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 3:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 4:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 5:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 6:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 7:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 8:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 9:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 10:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 11:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 12:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 13:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 14:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 15:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 16:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 17:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 18:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 19:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 20:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 21:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 22:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 23:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 24:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 25:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 26:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 27:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            case 28:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
            default:
                return LambdaCalls.invokeChecked(delegate, "$tmp0", p0, "p0", p0);
        }
    }
}
