package viewcompat;

import android.view.View;

/** Stand-in for a support library's window insets listener (not served here). */
public interface InsetsListener {
    MessageTarget onApplyWindowInsets(View view, MessageTarget insets);
}
