/*
 * Runnable that makes its view VISIBLE (0) when run; both mode branches do the same thing.
 */
package intro;

import android.view.View;

public final class ShowViewRunnable implements Runnable {

    public final int mode;
    public final View view;

    /**
     * Any int is accepted for mode, since every value reaches a setVisibility(0) call.
     */
    public ShowViewRunnable(View view, int i) {
        this.mode = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.view.setVisibility(0);
                return;
            default:
                this.view.setVisibility(0);
                return;
        }
    }
}
