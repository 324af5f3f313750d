package i.am.com.affirmation.util;

import L.h_2;
import L.l_2;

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

import base.BindingFragment;

import reflect.b_2;

import i.am.com.affirmation.core.App;
import i.am.com.affirmation.ui.fragment.menu.reminders.RemindersFragment;
import i.am.com.affirmation.ui.fragment.menu.reminders.help.HelpRemindersFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public abstract class AppUtilKt {
    public static final InputStreamReader openAssetReader(App application, String str, Charset charset) {
        try {
            // Failures to open the asset, such as IOException, reach the caller unchecked through
            // sneakyThrow, with no throws clause.
            InputStream open = application.getAssets().open(str);
            return new InputStreamReader(open, charset);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final int getColorCompat(Context context, int colorRes) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal threadLocal = l_2.a;
        // From API 23 the color is resolved against the context theme. Older versions fall back to
        // the getter that takes no theme.
        if (Build.VERSION.SDK_INT >= 23) {
            return h_2.a(colorRes, theme, resources);
        }
        return resources.getColor(colorRes);
    }

    public static final Intent createIntentWithConfig(Context context, b_2 klass, ga.l_2 function) {
        // The intent targets the Java class of klass, and function configures it before it is
        // returned.
        Intent intent = new Intent(context, U9.l_2.k(klass));
        function.b(intent);
        return intent;
    }

    public static Intent createIntent(Context context, b_2 klass) {
        return createIntentWithConfig(context, klass, ContextUtilKt$intent$1.INSTANCE);
    }

    public static Intent createFragmentIntent(RemindersFragment fragment, b_2 klass) {
        FragmentUtilKt$intent$1 fragmentUtilKtIntent = FragmentUtilKt$intent$1.INSTANCE;
        return createIntentWithConfig(fragment.Q(), klass, fragmentUtilKtIntent);
    }

    public static final void openUrl(Context context, String url, String message) {
        // An empty url does nothing. If starting the activity throws, the message is shown as a
        // toast, unless the message is empty.
        if (url.length() != 0) {
            try {
                // NEW_TASK lets this start from a context that is not an Activity.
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
        return context.getResources().getQuantityString(resId, quantity, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public static void sendEmail(Context context, String text) {
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:")).putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"}).putExtra("android.intent.extra.SUBJECT", "").putExtra("android.intent.extra.TEXT", text);
        try {
            // Any failure to start the chooser is silently ignored.
            context.startActivity(Intent.createChooser(intent, ""));
        } catch (Exception e) {
        }
    }

    public static final void shareBitmap(Context context, Bitmap bitmap) {
        try {
            // The file is named after the current millisecond in the cache dir. Two shares in the
            // same millisecond write the same file.
            File file = new File(context.getCacheDir(), System.currentTimeMillis() + ".png");
            FileOutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            ContextUtilKt$share$1 shareCallback = new ContextUtilKt$share$1(context);
            ContextUtilKt$share$2 shareAction = new ContextUtilKt$share$2(shareCallback, context);
            // The authority is the package name plus ".provider", and it must match the provider
            // declared for this app.
            J.h_2 pathStrategy = FileProvider.c(context, context.getPackageName() + ".provider");
            String path;
            try {
                path = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            // Same lookup as FileProvider's content URI building: pick the most specific configured root.
            Map.Entry mostSpecific = null;
            for (Map.Entry root : (Set<Map.Entry>) pathStrategy.b.entrySet()) {
                String rootPath = ((File) root.getValue()).getPath();
                if (J.h_2.a(path, rootPath)
                        && (mostSpecific == null || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                    mostSpecific = root;
                }
            }
            if (mostSpecific == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains ".concat(path));
            }
            String rootPath2 = ((File) mostSpecific.getValue()).getPath();
            // For example, root "/data/cache" and path "/data/cache/1.png" give "1.png". A root
            // ending in "/" has no separator to skip.
            String relativePath = rootPath2.endsWith("/") ? path.substring(rootPath2.length())
                    : path.substring(rootPath2.length() + 1);
            // The root name is encoded as a whole, while the relative path keeps its "/"
            // separators unencoded.
            String encodedPath = Uri.encode((String) mostSpecific.getKey()) + "/" + Uri.encode(relativePath, "/");
            Uri build = new Uri.Builder().scheme("content").authority(pathStrategy.a).encodedPath(encodedPath).build();
            shareAction.b(build);
        } catch (Throwable th) {
            // Any failure, including I/O errors, is rethrown unchecked.
            throw sneakyThrow(th);
        }
    }

    public static final void shareText(Context context, String text) {
        Intent addFlags = new Intent("android.intent.action.SEND").setType("text/plain").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        addFlags.putExtra("android.intent.extra.TEXT", text);
        Intent share = Intent.createChooser(addFlags, "Share text");
        context.startActivity(share);
    }

    public static final Spanned getHtmlString(HelpRemindersFragment fragment, int resId, Object... formatArgs) {
        Context requireContext = fragment.Q();
        String string = getFormattedString(requireContext, resId, Arrays.copyOf(formatArgs, formatArgs.length));
        // API 24 and above go through a separate call. Older versions use the legacy fromHtml
        // overload.
        if (Build.VERSION.SDK_INT >= 24) {
            return Q.d_2.b(string);
        }
        return Html.fromHtml(string, null, null);
    }

    public static final String getFragmentString(BindingFragment bindingFragment, int resId) {
        return getString(bindingFragment.Q(), resId);
    }

    public static final String getString(Context context, int resId) {
        return context.getString(resId);
    }

    public static final String getFormattedString(Context context, int resId, Object... formatArgs) {
        return context.getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
    }

    public static final void showToast(Context context, String message) {
        // Messages longer than 50 characters get the long duration; for example, 51 characters
        // gives LENGTH_LONG. The application context keeps the toast from holding the caller.
        Toast.makeText(context.getApplicationContext(), message, message.length() > 50 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees control flow end.
        throw (T) thrown;
    }
}
