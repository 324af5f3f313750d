package commands;

import android.view.View;

/** Stand-in for the material library's internal accessibility view command: performs on a view and reports whether it was handled. */
public interface ViewCommand {
    boolean perform(View view);
}
