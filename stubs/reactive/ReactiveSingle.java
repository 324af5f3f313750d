package reactive;

import io.reactivex.Single;

/**
 * Obfuscated alias of RxJava's {@link Single}; callers reach Single's factories (just, ...)
 * through this name.
 */
public abstract class ReactiveSingle<T> extends Single<T> {
}
