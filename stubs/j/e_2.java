package j;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Stand-in for appcompat's AlertController button state (library-private): h/k/n = positive, negative
 * and neutral buttons, j/m/p = their messages, D = the dismiss handler, b = the dialog.
 */
public final class e_2 {
    public View h;
    public Message j;
    public View k;
    public Message m;
    public View n;
    public Message p;
    public final Handler D;
    public final DialogInterface b;

    public e_2(DialogInterface dialog, Handler handler) {
        this.b = dialog;
        this.D = handler;
    }
}
