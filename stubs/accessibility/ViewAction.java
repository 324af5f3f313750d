package accessibility;

import android.view.View;

/** Stand-in for an accessibility action command of a support library (not served here). */
public interface ViewAction {
    boolean perform(View view);
}
