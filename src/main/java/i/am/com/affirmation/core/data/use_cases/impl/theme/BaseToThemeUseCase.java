/*
 * Turns a ThemeInfo into a theme through a fixed chain. The chain starts with the themes read from
 * ThemesRepository, which pass through BaseToThemeUseCaseToTheme1. They then go through three
 * further steps that capture this use case and the ThemeInfo, and the first of those also captures
 * the TextSize. The repository's getThemes is called as soon as toTheme runs, not later.
 * GetThemeUseCase and the preview builders reach this logic through toTheme.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme;

import I9.c_2;

import io.reactivex.schedulers.Schedulers;

import android.os.Looper;

import contracts.UseCase;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.core.data.repository.ThemesRepository;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo;
import i.am.com.affirmation.domain.data.entity.enums.TextSize;

import java.util.Objects;

import usecases.KotlinFunctionAdapter;

import w9.o_2;

public abstract class BaseToThemeUseCase implements UseCase {
    public final App app;

    public BaseToThemeUseCase(App app) {
        this.app = app;
    }

    /**
     * textSize may be null, because BaseGetPreviewThemeModels passes null. The step built from
     * BaseToThemeUseCaseToTheme2 receives it exactly as given. Calls made off the main thread keep
     * the chain unchanged before the three steps are added.
     */
    public final c_2 toTheme(ThemeInfo themeInfo, TextSize textSize) {
        o_2 themes = ((ThemesRepository) ComponentProvider.instance.getDataRepository().infoThemesOfApp.getValue())
                .getThemes();
        o_2 mapped = new c_2(themes, 2, new KotlinFunctionAdapter(BaseToThemeUseCaseToTheme1.INSTANCE, 0));
        // Switch schedulers when called on the main thread
        o_2 source = Objects.equals(Thread.currentThread(), Looper.getMainLooper().getThread())
                ? mapped.c(Schedulers.io())
                : mapped;
        c_2 first = new c_2(source, 2,
                new KotlinFunctionAdapter(new BaseToThemeUseCaseToTheme2(this, themeInfo, textSize), 1));
        c_2 second = new c_2(first, 2,
                new KotlinFunctionAdapter(new BaseToThemeUseCaseToTheme3(this, themeInfo), 2));
        return new c_2(second, 2, new KotlinFunctionAdapter(new BaseToThemeUseCaseToTheme4(this, themeInfo), 3));
    }
}
