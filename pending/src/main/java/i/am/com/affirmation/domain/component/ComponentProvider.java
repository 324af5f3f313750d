package i.am.com.affirmation.domain.component;

import com.bumptech.glide.ScopeRunner;

import i.am.com.affirmation.core.ComponentProviderImpl;

import di.AppComponent;

/**
 * Holds one shared instance, and the app component sits in a static field that every caller sees.
 */
public final class ComponentProvider {
    public static AppComponent component;
    public static final ComponentProvider instance = new ComponentProvider();

    public final void inject(ComponentProviderImpl provider) {
        // Injection runs first, then the theme use case is touched.
        ScopeRunner.run(this, new ComponentInjectAction(provider));
        // Touches the lazy use case so it is created during injection.
        provider.getUseCases().observeAppThemeUseCase.getValue();
    }
}
