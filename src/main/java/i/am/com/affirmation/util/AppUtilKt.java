/*
 * Static helpers over Context and Fragment for assets, colors, intents, links, email, sharing,
 * string resources, HTML text and toasts. Version checks choose between newer and older platform
 * calls. Asset reading and bitmap sharing catch any Throwable and rethrow it through sneakyThrow,
 * so checked IOExceptions reach callers undeclared, while openUrl and sendEmail swallow failures
 * to start an activity.
 */
package i.am.com.affirmation.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import base.BindingFragment;


import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public abstract class AppUtilKt {
    public static final InputStreamReader openAssetReader(Context application, String str, Charset charset) {
        try {
            // The caller owns the returned reader and must close it, which also closes the asset
            // stream.
            InputStream open = application.getAssets().open(str);
            return new InputStreamReader(open, charset);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final int getColorCompat(Context context, int colorRes) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // From API 23 the color is resolved against the context's theme; older devices use the
        // Resources call that takes no theme.
        if (Build.VERSION.SDK_INT >= 23) {
            return ResourcesCompat.getColor(resources, colorRes, theme);
        }
        return resources.getColor(colorRes);
    }

    public static final Intent createIntentWithConfig(Context context, KClass klass, Function1<Intent, Unit> function) {
        // The function gets the intent before it is returned, so callers can add extras or flags;
        // createIntent and createFragmentIntent pass one that changes nothing.
        Intent intent = new Intent(context, JvmClassMappingKt.getJavaClass(klass));
        function.invoke(intent);
        return intent;
    }

    public static Intent createIntent(Context context, KClass klass) {
        return createIntentWithConfig(context, klass, intent -> Unit.INSTANCE);
    }

    public static Intent createFragmentIntent(Fragment fragment, KClass klass) {
        return createIntentWithConfig(fragment.requireContext(), klass, intent -> Unit.INSTANCE);
    }

    public static final void openUrl(Context context, String url, String message) {
        // An empty url does nothing; if starting the view activity throws, a toast is shown only
        // when message is non-empty.
        if (url.length() != 0) {
            try {
                // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is not an
                // activity.
                Intent addFlags = new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(addFlags);
            } catch (Exception e) {
                if (message.length() > 0) {
                    showToast(context, message);
                }
            }
        }
    }

    public static final String getPluralString(Context context, int resId, int quantity, Object... formatArgs) {
        // quantity selects the plural form, e.g. 1 versus 5 in English, and the copied format
        // arguments fill its placeholders.
        return context.getResources().getQuantityString(resId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public static void sendEmail(Context context, String text) {
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:")).putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"}).putExtra("android.intent.extra.SUBJECT", "").putExtra("android.intent.extra.TEXT", text);
        // Any failure to start the chooser, such as no email app being installed, is ignored.
        try {
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
        }
    }

    public static final void shareBitmap(Context context, Bitmap bitmap) {
        try {
            // The file name is the current time in milliseconds plus .png inside the cache
            // directory, so each share writes a new file.
            File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".png");
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            Function1<Uri, Unit> shareAction = ContextUtilKt.share(context);
            // The authority is the package name plus .provider and must match a FileProvider
            // declared by the app, or getUriForFile throws.
            Uri build = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
            shareAction.invoke(build);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final void shareText(Context context, String text) {
        Intent addFlags = new Intent("android.intent.action.SEND").setType("text/plain").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        addFlags.putExtra("android.intent.extra.TEXT", text);
        Intent share = Intent.createChooser(addFlags, "Share text");
        context.startActivity(share);
    }

    public static final Spanned getHtmlString(Fragment fragment, int resId, Object... formatArgs) {
        Context requireContext = fragment.requireContext();
        String string = getFormattedString(requireContext, resId, Arrays.copyOf(formatArgs, formatArgs.length));
        // API 24 and above take an explicit legacy mode flag; older releases use the overload
        // without one.
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(string, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(string, null, null);
    }

    public static final String getFragmentString(BindingFragment bindingFragment, int resId) {
        // requireContext throws IllegalStateException when the fragment is not attached.
        return getString(bindingFragment.requireContext(), resId);
    }

    public static final String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static final String getFormattedString(Context context, int resId, Object... formatArgs) {
        return context.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public static final void showToast(Context context, String message) {
        // Messages longer than 50 characters use LENGTH_LONG, e.g. a 51-character message, and
        // anything up to 50 uses LENGTH_SHORT.
        Toast.makeText(context.getApplicationContext(), message, message.length() > 50 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
