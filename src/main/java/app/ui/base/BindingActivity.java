/*
 * Applies the locale saved in the app's preferences to each activity's context, then inflates a
 * subclass-chosen view binding and shows its root as the content view. attachBaseContext runs
 * before onCreate, so the layout is inflated with the preferred locale already in place.
 * getBinding is usable only after onCreate has stored the binding.
 */
package app.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;

public abstract class BindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;

    /**
     * Subclasses return a function that inflates their binding from the given inflater; onCreate
     * calls it once per creation.
     */
    public abstract Function1<LayoutInflater, VB> createBindingFactory();

    /**
     * Throws an uninitialized-property exception when called before onCreate has assigned the
     * binding.
     */
    public final VB getBinding() {
        VB binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        // The component provider must be initialised before any activity attaches; otherwise
        // attaching throws here.
        ComponentProviderImpl component = ComponentProvider.instance;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        Locale locale = component.getDataRepository().getLocal().getPreferences().getLocale().getLocale();
        // Also changes the JVM default locale, so Locale-dependent formatting outside this context
        // follows the preference too.
        Locale.setDefault(locale);
        // Works on a copy so that the incoming context's own configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        Context createConfigurationContext = context.createConfigurationContext(configuration);
        Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "createConfigurationContext(...)");
        super.attachBaseContext(createConfigurationContext);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Turns off fitting to system windows so content can draw edge to edge; this is set before
        // super.onCreate.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        super.onCreate(bundle);
        Function1<LayoutInflater, VB> createBindingFactory = createBindingFactory();
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        VB inflated = createBindingFactory.invoke(layoutInflater);
        setContentView(inflated.getRoot());
        // The field is set only after setContentView, so getBinding still throws if called during
        // inflation.
        this.binding = inflated;
    }
}
