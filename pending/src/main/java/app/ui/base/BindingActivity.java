package app.ui.base;

import registry.StateRegistry;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import compat.CompatActivity;
import compat.DelegateInitListener;

import di.AppComponent;

import java.util.Locale;

import room.RoomQuery;

import state.DelegateStateProvider;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;

/**
 * Subclasses supply a factory that inflates a ViewBinding from the activity's LayoutInflater. The
 * binding exists only once onCreate has run.
 */
public abstract class BindingActivity extends CompatActivity {
    public ViewBinding binding;

    public abstract Function1 createBindingFactory();

    /**
     * Throws if called before onCreate has assigned the binding.
     */
    public final ViewBinding getBinding() {
        ViewBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Registers the compat delegate's saved-state provider and its context listener.
    public BindingActivity() {
        ((StateRegistry) stateController.registry).registerProvider("androidx:appcompat", new DelegateStateProvider(this));
        addContextListener(new DelegateInitListener(this));
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        // ComponentProvider.instance must be set before any activity attaches, or this throws.
        AppComponent component = ComponentProvider.instance;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        Locale locale = ((ComponentProviderImpl) component).getDataRepository().getPreferences().getSettings().getLanguage().toLocale();
        // This changes the process-wide default locale, not just this activity's.
        Locale.setDefault(locale);
        // Works on a copy so the incoming context's configuration stays unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context createConfigurationContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "createConfigurationContext(...)");
        super.attachBaseContext(createConfigurationContext);
    }

    @Override
    public void onCreate(Bundle bundle) {
        RoomQuery.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(bundle);
        Function1 createBindingFactory = createBindingFactory();
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        Object inflated = createBindingFactory.invoke(layoutInflater);
        // The content view is set before the field is assigned, so getBinding still throws inside
        // any callback reached from setContentView.
        setContentView(((ViewBinding) inflated).getRoot());
        this.binding = (ViewBinding) inflated;
    }
}
