package i.am.com.affirmation.domain.data.use_case.impl;

import adapters.FunctionAdapter;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.core.data.use_cases.UseCases;
import i.am.com.affirmation.core.data.use_cases.impl.theme.GetThemeUseCase;
import i.am.com.affirmation.domain.component.ComponentProvider;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.concurrent.atomic.AtomicInteger;

import lazy.Lazy;

import params.ThemeParams;

import rx.DeferredValue;
import rx.ReactiveSingle;

import subjects.StateSubject;

import usecase.NoArgUseCase;

/**
 * Keeps the current theme id and pushes each loaded theme into a shared state subject. Subscribers
 * see the latest theme, not only later ones.
 */
public final class ObserveAppThemeUseCase implements NoArgUseCase {
    public final AtomicInteger themeId;
    public final Lazy behavior;
    public ConsumerSingleObserver subscription;

    public ObserveAppThemeUseCase() {
        int initialThemeId = ((Number) com.bumptech.glide.c_2.E(this, ObserveAppThemeUseCase$themeId$1.INSTANCE))
                .intValue();
        // The starting id is read once, at construction.
        themeId = new AtomicInteger(initialThemeId);
        behavior = kotlin.a_2.a(ObserveAppThemeUseCase$behavior$2.INSTANCE);
        // Loading starts in the constructor, so the subject can receive a theme before anyone
        // calls invoke.
        ReactiveSingle theme = loadTheme(themeId.get());
        ObserveAppThemeUseCase$1 function = new ObserveAppThemeUseCase$1(this);
        FunctionAdapter adapter = new FunctionAdapter(function, 6);
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(theme,
                adapter, 1);
        ObserveAppThemeUseCase$2 onError = ObserveAppThemeUseCase$2.INSTANCE;
        Object value = behavior.getValue();
        // Forces the lazy subject to exist before the first load can deliver into it.
        StateSubject subject = (StateSubject) value;
        subscription = io.reactivex.rxkotlin.a_2.d(mapped, onError,
                new ObserveAppThemeUseCase$3(1, subject, StateSubject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0));
    }

    public static ReactiveSingle loadTheme(int themeId) {
        UseCases useCases = ((ComponentProviderImpl) ComponentProvider.instance).getUseCases();
        return (ReactiveSingle) new GetThemeUseCase(useCases.repositories).invoke(new ThemeParams(themeId, null));
    }

    public final void setThemeId(Integer num) {
        int newThemeId = num.intValue();
        AtomicInteger current = themeId;
        // Requesting the current id again does nothing; the running subscription is kept.
        if (current.get() != newThemeId) {
            current.set(newThemeId);
            ConsumerSingleObserver previous = this.subscription;
            // The old subscription must be handed off before the field is overwritten, because
            // afterwards nothing holds a reference to it.
            DisposableHelper.b(previous);
            // The new id is captured by the error callback, so it reports the id that failed.
            this.subscription = io.reactivex.rxkotlin.a_2.d(loadTheme(newThemeId),
                    new ObserveAppThemeUseCase$next$1(this), new ObserveAppThemeUseCase$next$2(this, newThemeId));
        }
    }

    @Override
    public final Object invoke() {
        Object value = behavior.getValue();
        DeferredValue observable = (StateSubject) value;
        // Each call gives a new view of the same subject, delivered on the UI scheduler.
        return observable.observeOn(((ComponentProviderImpl) ComponentProvider.instance).getSchedulers().ui);
    }
}
