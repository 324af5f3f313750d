package w9;

import io.reactivex.SingleEmitter;

/** Obfuscated alias of RxJava's {@link SingleEmitter}: c is onSuccess. */
public interface p_2 {
    void c(Object value);

    void onError(Throwable error);

    /** The alias view of an emitter. */
    static p_2 of(SingleEmitter emitter) {
        return new p_2() {
            @Override
            public void c(Object value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        };
    }
}
