package i.am.com.affirmation.core.data.use_cases.impl.theme;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import android.os.Looper;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo;
import i.am.com.affirmation.domain.data.use_case.impl.ThemesUseCase;

import java.util.List;
import java.util.Objects;

import request.ThemeAndSize;
import request.ThemeRequest;

/**
 * Resolves the theme for a ThemeRequest from the theme info list.
 */
public final class GetThemeUseCase extends BaseToThemeUseCase {

    public GetThemeUseCase(App app) {
        super(app);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a ThemeRequest; any other type throws ClassCastException here.
        ThemeRequest preference = (ThemeRequest) o;
        Single<List<ThemeInfo>> themesInfo = (Single) new ThemesUseCase(1).invoke();
        // Switch schedulers when called on the main thread
        Single<List<ThemeInfo>> source = Objects.equals(Thread.currentThread(), Looper.getMainLooper().getThread())
                ? themesInfo.subscribeOn(Schedulers.io())
                : themesInfo;
        // The preference is captured per call, so each invocation builds its own chain.
        Single<ThemeInfo> first = source.map(new GetThemeUseCaseInvoke1(preference)::invoke);
        Single<ThemeAndSize> second = first.map(new GetThemeUseCaseInvoke2(preference)::invoke);
        return second.flatMap(new GetThemeUseCaseInvoke3(this)::invoke);
    }
}
