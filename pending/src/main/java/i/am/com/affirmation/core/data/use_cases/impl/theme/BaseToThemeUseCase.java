package i.am.com.affirmation.core.data.use_cases.impl.theme;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import android.os.Looper;

import contracts.UseCase;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.data.repository.ThemesRepository;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.app_theme.info.InfoThemesOfApp;
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo;
import i.am.com.affirmation.domain.data.entity.enums.TextSize;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import v7.FontSpec;
import state.AffirmationState;
import v7.ThemeTextStyle;

/**
 * Shared theme building for the theme use cases; subclasses supply invoke.
 */
public abstract class BaseToThemeUseCase implements UseCase {
    public final App app;

    public BaseToThemeUseCase(App app) {
        this.app = app;
    }

    /**
     * Builds a theme for themeInfo. textSize may be null, as the preview use cases pass it. Themes
     * are loaded from the repository again on every call.
     */
    public final Single<AffirmationState> toTheme(ThemeInfo themeInfo, TextSize textSize) {
        Single<InfoThemesOfApp> themes = ((ThemesRepository) ComponentProvider.instance.getDataRepository().infoThemesOfApp.getValue())
                .getTheme();
        Single<Map<String, List<ThemeInfo.Text.Font.Weight>>> mapped = themes.map(BaseToThemeUseCaseToTheme1.INSTANCE::invoke);
        // Switch schedulers when called on the main thread
        Single<Map<String, List<ThemeInfo.Text.Font.Weight>>> source = Objects.equals(Thread.currentThread(), Looper.getMainLooper().getThread())
                ? mapped.subscribeOn(Schedulers.io())
                : mapped;
        // The three steps run in this order; the first uses themeInfo and textSize, the later two
        // use themeInfo only.
        Single<FontSpec> first = source.map(new BaseToThemeUseCaseToTheme2(this, themeInfo, textSize)::invoke);
        Single<ThemeTextStyle> second = first.map(new BaseToThemeUseCaseToTheme3(this, themeInfo)::invoke);
        return second.map(new BaseToThemeUseCaseToTheme4(this, themeInfo)::invoke);
    }
}
