/*
 * Keeps the current app theme as a stream: a BehaviorSubject holds the last loaded
 * AffirmationState, and invoke exposes it on the main scheduler. The constructor seeds the theme
 * id from preferences and starts loading that theme. setThemeId swaps in a new id, disposes the
 * pending load and starts another. The themeId counter and the subscription field are shared by
 * both paths and by the callback objects that receive this instance.
 */
package i.am.com.affirmation.domain.data.use_case.impl;

import contracts.NoParamsUseCase;

import i.am.com.affirmation.core.data.use_cases.UseCases;
import i.am.com.affirmation.core.data.use_cases.impl.theme.GetThemeUseCase;
import i.am.com.affirmation.domain.component.ComponentProvider;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

import request.ThemeRequest;

import state.AffirmationState;

public final class ObserveAppThemeUseCase implements NoParamsUseCase {
    public final AtomicInteger themeId;
    public final Lazy behavior;
    public Disposable subscription;

    public ObserveAppThemeUseCase() {
        int initialThemeId = ObserveAppThemeUseCaseReadThemeIdFromPrefs.INSTANCE.invoke(this);
        themeId = new AtomicInteger(initialThemeId);
        behavior = LazyKt.lazy(ObserveAppThemeUseCaseCreateBehavior.INSTANCE);
        Single<AffirmationState> theme = loadTheme(themeId.get());
        // A load error is handed to the OnErrorReset callback, which gets this instance and
        // supplies the replacement Single.
        Single<AffirmationState> mapped = theme.onErrorResumeNext(new ObserveAppThemeUseCaseOnErrorReset(this)::invoke);
        Object value = behavior.getValue();
        BehaviorSubject<AffirmationState> subject = (BehaviorSubject<AffirmationState>) value;
        subscription = mapped.subscribe(subject::onNext, ObserveAppThemeUseCaseIgnoreError.INSTANCE::invoke);
    }

    /**
     * The second ThemeRequest argument is null, so no text size is requested here.
     */
    public static Single<AffirmationState> loadTheme(int themeId) {
        UseCases useCases = ComponentProvider.instance.getUseCases();
        return (Single<AffirmationState>) new GetThemeUseCase(useCases.app).invoke(new ThemeRequest(themeId, null));
    }

    public final void setThemeId(Integer num) {
        // num must be non-null; intValue on null throws before any state changes.
        int newThemeId = num.intValue();
        AtomicInteger current = themeId;
        // An unchanged id returns early, so repeating the current id neither disposes nor reloads.
        if (current.get() != newThemeId) {
            current.set(newThemeId);
            Disposable previous = this.subscription;
            // Disposing first stops an older, slower load from emitting a stale theme after the
            // new one.
            previous.dispose();
            // Unlike the constructor, this path has no onErrorResumeNext; success goes to
            // EmitTheme with the new id and errors go to the ReadThemeId callback.
            this.subscription = loadTheme(newThemeId).subscribe(
                    new ObserveAppThemeUseCaseEmitTheme(this, newThemeId)::invoke,
                    new ObserveAppThemeUseCaseReadThemeId(this)::invoke);
        }
    }

    @Override
    public final Object invoke() {
        Object value = behavior.getValue();
        Observable observable = (BehaviorSubject) value;
        // Subscribers get emissions on the main scheduler whichever thread called onNext.
        return observable.observeOn(ComponentProvider.instance.getSchedulers().main);
    }
}
