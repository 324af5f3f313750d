package rx;

import io.reactivex.SingleEmitter;

/** RxJava's SingleEmitter under the name a merged purchases callback gives it. */
public interface ResultEmitter extends SingleEmitter<Object> {
}
