package e;

import androidx.activity.OnBackPressedCallback;

/**
 * Shrunk name of androidx.activity.OnBackPressedCallback: a() is its handleOnBackPressed,
 * b() turns it off (setEnabled(false)).
 */
public abstract class s_2 extends OnBackPressedCallback {
    public s_2(boolean enabled) {
        super(enabled);
    }

    public abstract void a();

    public final void b() {
        setEnabled(false);
    }

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
