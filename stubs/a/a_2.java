package a;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

/** Obfuscated alias of {@link FontsContractCompat.FontRequestCallback}: p receives the font, o the failure reason. */
public abstract class a_2 extends FontsContractCompat.FontRequestCallback {
    public a_2(int unused) {
    }

    public abstract void p(Typeface typeface);

    public abstract void o(int reason);

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        p(typeface);
    }

    @Override
    public final void onTypefaceRequestFailed(int reason) {
        o(reason);
    }
}
