package R;

import android.os.Bundle;

/** Stand-in for the crash reporter's app-exit event sink (not served here). */
public interface b_2 {
    void B(Bundle params);
}
