package callbacks;

import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for an SDK's main-thread message callback (not served here): it handles no message,
 * so each goes on to the handler's own handleMessage.
 */
public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        return false;
    }
}
