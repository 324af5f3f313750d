package breadcrumbs;

import android.os.Bundle;

/** Stand-in for the crash reporter's analytics breadcrumb receiver contract (not served here). */
public interface EventReceiver {
    void logBreadcrumb(String name, Bundle params);
}
