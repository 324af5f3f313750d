package e;

import androidx.activity.OnBackPressedCallback;

/**
 * Shrunk name of androidx.activity.OnBackPressedCallback: a() is its handleOnBackPressed.
 */
public abstract class s_2 extends OnBackPressedCallback {
    public s_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
