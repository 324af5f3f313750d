package mapping;

import io.reactivex.functions.Function;

/** Obfuscated alias of RxJava's {@link Function} under the shrinker's merged name: {@code apply} maps one value. */
public interface Transform extends Function<Object, Object> {
    @Override
    Object apply(Object value);
}
