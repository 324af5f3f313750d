package callables;

import java.util.concurrent.Callable;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import kotlin.jvm.functions.Function0;

/** Obfuscated alias of a Kotlin function as a callable (kind 0): each call or subscription runs it and emits its value. */
public final class FunctionCallable implements Callable<Object>, SingleOnSubscribe<Object> {
    private final Function0<Object> function;

    public FunctionCallable(Function0 function, int kind) {
        this.function = function;
    }

    @Override
    public Object call() {
        return function.invoke();
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        emitter.onSuccess(function.invoke());
    }
}
