package fragment;

import android.content.Intent;

/** Stand-in for a fragment as the fragment library's result dispatch sees it (not served here). */
public interface HostFragment {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
