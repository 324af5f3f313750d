package clip;

import android.content.ClipDescription;
import android.net.Uri;

/** Stand-in for a support library's input content info holder (not served here): a value. */
public final class ContentUriInfo {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentUriInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
