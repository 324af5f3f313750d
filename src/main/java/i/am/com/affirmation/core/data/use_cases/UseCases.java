/*
 * Holds the application object and a theme-observing use case built from
 * UseCasesImplObserveAppTheme2.INSTANCE. BaseGetPreviewThemeModels reads app from here to build a
 * GetThemeUseCase.
 */
package i.am.com.affirmation.core.data.use_cases;

import T9.c_2;

import i.am.com.affirmation.domain.component.ComponentProvider;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.domain.data.use_case.impl.ObserveAppThemeUseCase;

public final class UseCases {
    public final App app;
    public final c_2<ObserveAppThemeUseCase> observeAppTheme;

    public UseCases(App app, i.am.com.affirmation.core.ComponentProviderImpl componentProvider) {
        this.app = app;
        this.observeAppTheme = kotlin.a_2.a(UseCasesImplObserveAppTheme2.INSTANCE);
    }
}
