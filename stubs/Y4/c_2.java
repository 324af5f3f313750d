package Y4;

import android.window.OnBackInvokedCallback;

/** Obfuscated alias of the platform's {@link OnBackInvokedCallback}. */
public interface c_2 extends OnBackInvokedCallback {
}
