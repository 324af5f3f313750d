package kotlin;

/** The Kotlin stdlib's Result failure under the name a merged task listener gives it. */
public final class b_2 {
    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
