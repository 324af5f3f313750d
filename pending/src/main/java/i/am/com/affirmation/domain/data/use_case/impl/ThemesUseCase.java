package i.am.com.affirmation.domain.data.use_case.impl;

import contracts.NoParamsUseCase;

import i.am.com.affirmation.core.data.repository.ThemesRepository;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.app_theme.info.InfoThemesOfApp;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/**
 * Mode 0 turns the themes into one list of tags, and any other mode maps the themes as a whole.
 * Both fetch themes from the repository on every call.
 */
public final class ThemesUseCase implements NoParamsUseCase {
    public final int mode;

    public ThemesUseCase(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                {
                    Single<InfoThemesOfApp> themes = ((ThemesRepository) ComponentProvider.instance
                            .getDataRepository().infoThemesOfApp.getValue()).getThemes();
                    // The themes are mapped, flattened into separate elements, and each element is
                    // mapped again.
                    Single<List<String>> mapped = themes.map(GetThemeTagsUseCaseInvoke1.INSTANCE::invoke);
                    Observable<String> flattened = mapped.flatMapObservable(GetThemeTagsUseCaseInvoke2.INSTANCE::invoke);
                    // Collects the mapped elements back into a single list, so callers receive one
                    // value rather than a stream.
                    return flattened.filter(GetThemeTagsUseCaseInvoke3.INSTANCE::invoke).toList();
                }
            default:
                {
                    Single<InfoThemesOfApp> themes = ((ThemesRepository) ComponentProvider.instance
                            .getDataRepository().infoThemesOfApp.getValue()).getThemes();
                    // Here the themes stay a single value; no flattening takes place.
                    return themes.map(GetThemesInfoUseCaseInvoke1.INSTANCE::invoke);
                }
        }
    }
}
