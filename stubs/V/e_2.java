package V;

import android.content.ClipData;
import android.view.ContentInfo;

/** Stand-in for a support library's content info contract (package-private there). */
public interface e_2 {
    ClipData c();

    int i();

    ContentInfo q();

    int u();
}
