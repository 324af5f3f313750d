package J8;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for Material's BottomSheetDialog as the shared click listener's outside-touch role reads it
 * (the library keeps these private): O = cancelable, Q = whether P was read from the theme,
 * P = cancel on touch outside.
 */
public class a_2 extends Dialog {
    public boolean O = true;
    public boolean Q;
    /**
     * Static and false here; Material keeps this per dialog, starting true.
     */
    public static boolean P;

    public a_2(Context context) {
        super(context);
    }
}
