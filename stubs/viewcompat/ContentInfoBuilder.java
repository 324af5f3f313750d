package viewcompat;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in for a support library's content info builder contract (not served here). */
public interface ContentInfoBuilder {
    ContentInfoWrapper buildContentInfo();

    void applyExtras(Bundle extras);

    void setUri(Uri uri);

    void setFlags(int flags);
}
