package R5;

import android.os.Bundle;

/** Stand-in for the analytics connector (not served here): without analytics, events go nowhere. */
public class b_2 implements a_2 {
    public void a(String origin, String name, Bundle params) {
    }
}
