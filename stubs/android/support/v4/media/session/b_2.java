package android.support.v4.media.session;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.core.widget.TextViewCompat;
import androidx.viewbinding.ViewBinding;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the shrinker's merged helper class under this name: the small view, null-default
 * and font helpers the app calls, each handing on to the platform or AndroidX.
 */
public abstract class b_2 {
    /** Sets the bottom padding of the view, in pixels. */
    public static void b(View view, int bottom) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
    }

    /** Hours to milliseconds. */
    public static long h(int hours) {
        return TimeUnit.HOURS.toMillis(hours);
    }

    /** True only for a non-null true. */
    public static boolean i(Boolean value) {
        return value != null && value;
    }

    /** The value, or 0 when null. */
    public static int j(Integer value) {
        return value != null ? value : 0;
    }

    /** The value, or the fallback when null. */
    public static float o(Float value, float fallback) {
        return value != null ? value : fallback;
    }

    /** Fetches a downloadable font on the loading executor and reports on the callback executor. */
    public static void p(Context context, FontRequest request, Executor loadingExecutor, Executor callbackExecutor,
                         FontsContractCompat.FontRequestCallback callback) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        loadingExecutor.execute(() -> {
            Typeface typeface = null;
            int reason = FontsContractCompat.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND;
            try {
                FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(app, null, request);
                if (result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_OK) {
                    typeface = FontsContractCompat.buildTypeface(app, null, result.getFonts());
                    reason = FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR;
                } else {
                    reason = FontsContractCompat.FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES;
                }
            } catch (Exception e) {
                // no font provider
            }
            Typeface found = typeface;
            int failure = reason;
            callbackExecutor.execute(() -> {
                if (found != null) callback.onTypefaceRetrieved(found);
                else callback.onTypefaceRequestFailed(failure);
            });
        });
    }

    /** Shows or hides the progress bar of a binding or view. */
    public static void s(Object target, boolean visible) {
        View root = target instanceof ViewBinding ? ((ViewBinding) target).getRoot()
                : target instanceof View ? (View) target : null;
        View progress = findProgress(root);
        if (progress == null && root != null && !(target instanceof ViewBinding)) progress = root;
        if (progress != null) progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private static View findProgress(View view) {
        if (view instanceof ProgressBar) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findProgress(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Sets the text and puts the cursor at its end. */
    public static void t(TextView view, CharSequence text) {
        view.setText(text);
        if (view instanceof android.widget.EditText && text != null) {
            ((android.widget.EditText) view).setSelection(text.length());
        }
    }

    /** Applies a string resource as text, or a style resource as text appearance. */
    public static void v(TextView view, int resId) {
        if ("style".equals(view.getResources().getResourceTypeName(resId))) {
            TextViewCompat.setTextAppearance(view, resId);
        } else {
            view.setText(resId);
        }
    }

    /** Fades the view in. */
    public static void w(View view) {
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(300L).start();
    }
}
