package navigation;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for a support library's pre-API-25 input content info holder (not served here). */
public final class NavArgsLazy {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public NavArgsLazy(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
