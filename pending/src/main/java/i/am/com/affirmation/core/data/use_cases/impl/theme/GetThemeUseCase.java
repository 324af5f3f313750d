package i.am.com.affirmation.core.data.use_cases.impl.theme;

import I9.c_2;

import Q9.e_2;

import android.os.Looper;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.domain.data.use_case.impl.ThemesInfoUseCase;

import java.util.Objects;

import preferences.ThemePreference;

import usecases.KotlinFunctionAdapter;

import w9.o_2;

/**
 * Resolves the theme for a ThemePreference from the theme info list.
 */
public final class GetThemeUseCase extends BaseToThemeUseCase {

    public GetThemeUseCase(App app) {
        super(app);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a ThemePreference; any other type throws ClassCastException here.
        ThemePreference preference = (ThemePreference) o;
        o_2 themesInfo = (o_2) new ThemesInfoUseCase(1).invoke();
        // Switch schedulers when called on the main thread
        o_2 source = Objects.equals(Thread.currentThread(), Looper.getMainLooper().getThread())
                ? themesInfo.c(e_2.c)
                : themesInfo;
        // The preference is captured per call, so each invocation builds its own chain.
        c_2 first = new c_2(source, 2, new KotlinFunctionAdapter(new GetThemeUseCase$invoke$1(preference), 4));
        c_2 second = new c_2(first, 2, new KotlinFunctionAdapter(new GetThemeUseCase$invoke$2(preference), 5));
        return new io.reactivex.internal.operators.single.c_2(second,
                new KotlinFunctionAdapter(new GetThemeUseCase$invoke$3(this), 6), 0);
    }
}
