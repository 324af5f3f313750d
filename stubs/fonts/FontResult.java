package fonts;

import android.graphics.Typeface;

/**
 * Stand-in for the support library's private result of a downloadable-font request (a typeface, or
 * a status code when there is none); only the merged result consumer names it.
 */
public final class FontResult {
    public final Typeface typeface;
    public final int result;

    public FontResult(int result) {
        this.typeface = null;
        this.result = result;
    }

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
