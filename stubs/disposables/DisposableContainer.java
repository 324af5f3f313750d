package disposables;

import io.reactivex.disposables.CompositeDisposable;

/** Obfuscated alias of RxJava's {@link CompositeDisposable}. */
public final class DisposableContainer {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only dispose is offered, with no add.
     */
    public void dispose() {
        disposables.dispose();
    }
}
