package i.am.com.affirmation.core.data.use_cases;

import kotlin.Lazy;
import kotlin.LazyKt;

import i.am.com.affirmation.domain.component.ComponentProvider;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.domain.data.use_case.impl.ObserveAppThemeUseCase;

public final class UseCases {
    public final App app;
    public final Lazy<ObserveAppThemeUseCase> observeAppTheme;

    public UseCases(App app, i.am.com.affirmation.core.ComponentProviderImpl componentProvider) {
        this.app = app;
        // Built once in the constructor; every reader shares this one field.
        this.observeAppTheme = LazyKt.lazy(UseCasesImplObserveAppTheme2.INSTANCE);
    }
}
