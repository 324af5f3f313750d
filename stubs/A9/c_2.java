package A9;

import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's {@link Function}: {@code apply} maps one value. */
public interface c_2 extends Function<Object, Object> {
    @Override
    Object apply(Object value);
}
