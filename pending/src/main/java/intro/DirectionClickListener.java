package intro;

import android.view.View;

import ga.l_2;

/**
 * Passes -1 to the callback for mode 0 and 1 for any other mode, so one class serves both
 * direction buttons.
 */
public final class DirectionClickListener implements View.OnClickListener {
    public final int mode;
    public final l_2 callback;

    public DirectionClickListener(l_2 function, int i) {
        this.mode = i;
        this.callback = function;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.callback.b(-1);
                return;
            default:
                this.callback.b(1);
                return;
        }
    }
}
