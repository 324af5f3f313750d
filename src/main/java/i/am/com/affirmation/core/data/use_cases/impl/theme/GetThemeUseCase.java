/*
 * Resolves a ThemeRequest into a theme chain. It starts from the Single returned by
 * ThemesUseCase(1) and applies the same main-thread scheduler switch as toTheme. Two steps then
 * capture the request, and a last step captures this use case, which also gives it access to the
 * inherited toTheme.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme;

import I9.c_2;

import io.reactivex.schedulers.Schedulers;

import android.os.Looper;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.domain.data.use_case.impl.ThemesUseCase;

import java.util.Objects;

import request.ThemeRequest;

import usecases.KotlinFunctionAdapter;

import w9.o_2;

public final class GetThemeUseCase extends BaseToThemeUseCase {

    public GetThemeUseCase(App app) {
        super(app);
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a ThemeRequest fails here with ClassCastException, before any
        // chain is built.
        ThemeRequest preference = (ThemeRequest) o;
        o_2 themesInfo = new io.reactivex.internal.operators.single.e_2((io.reactivex.Single) new ThemesUseCase(1).invoke());
        // Switch schedulers when called on the main thread
        o_2 source = Objects.equals(Thread.currentThread(), Looper.getMainLooper().getThread())
                ? themesInfo.c(Schedulers.io())
                : themesInfo;
        c_2 first = new c_2(source, 2, new KotlinFunctionAdapter(new GetThemeUseCaseInvoke1(preference), 4));
        c_2 second = new c_2(first, 2, new KotlinFunctionAdapter(new GetThemeUseCaseInvoke2(preference), 5));
        return new io.reactivex.internal.operators.single.c_2(second,
                new KotlinFunctionAdapter(new GetThemeUseCaseInvoke3(this), 6), 0);
    }
}
