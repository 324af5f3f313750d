package i.am.com.affirmation.domain.component;


import i.am.com.affirmation.core.ComponentProviderImpl;


/**
 * Holds one shared instance, and the app component sits in a static field that every caller sees.
 */
public final class ComponentProvider {
    public static ComponentProviderImpl instance;
    public static final ComponentProvider INSTANCE = new ComponentProvider();

    public final void inject(ComponentProviderImpl provider) {
        // Injection runs first, then the theme use case is touched.
        new ComponentProviderInjectLambda(provider).invoke(this);
        // Touches the lazy use case so it is created during injection.
        provider.getUseCases().observeAppTheme.getValue();
    }
}
