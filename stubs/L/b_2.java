package L;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Obfuscated alias of {@link ResourcesCompat.FontCallback}: k receives the font, j the failure reason. */
public abstract class b_2 extends ResourcesCompat.FontCallback {
    public abstract void k(Typeface typeface);

    public abstract void j(int reason);

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        k(typeface);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        j(reason);
    }
}
