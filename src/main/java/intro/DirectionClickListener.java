/*
 * Click listener that reports a step direction to a callback: mode 0 passes -1 and any other mode
 * passes 1.
 */
package intro;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class DirectionClickListener implements View.OnClickListener {
    public final int mode;
    public final Function1 callback;

    public DirectionClickListener(Function1 function, int i) {
        this.mode = i;
        this.callback = function;
    }

    @Override
    public final void onClick(View view) {
        // The step is boxed to an Integer when it is handed to the untyped Function1.
        switch (this.mode) {
            case 0:
                this.callback.invoke(-1);
                return;
            default:
                this.callback.invoke(1);
                return;
        }
    }
}
