/*
 * Delivers one value to a target chosen at construction, with the int picking how. Kind 0 hands an
 * Intent to the affirmations fragment. Kind 1 forwards a FontResult to the target's g method. Any
 * other kind treats the target as a String key and passes the result to each consumer queued under
 * that key in FontRequests.pendingReplies.
 */
package app.affirmation.callbacks;

import android.content.Intent;

import com.google.android.gms.internal.measurement.E1_2;

import container.arraymap.ArrayMapStore;

import fonts.FontRequests;
import fonts.FontResult;

import functional.ValueConsumer;

import i.am.com.affirmation.ui.fragment.affirmations.AffirmationsFragment;

import java.util.ArrayList;

public final class ResultConsumer
implements ValueConsumer {
    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object object) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                Intent intent = (Intent)object;
                ((AffirmationsFragment)this.target).handleIntent(intent);
                return;
            }
            case 1: {
                FontResult result = (FontResult)object;
                // A null result is replaced by a FontResult built with -3, so g always receives a
                // non-null object.
                FontResult reply = result == null ? new FontResult(-3) : result;
                ((E1_2)this.target).g(reply);
                return;
            }
            default: {
                FontResult result = (FontResult)object;
                Object lock = FontRequests.lock;
                ArrayList list;
                int index;
                // Take the pending replies for this key under the lock, then notify outside of it
                synchronized (lock) {
                    ArrayMapStore pendingReplies = FontRequests.pendingReplies;
                    list = (ArrayList)pendingReplies.get((String)this.target);
                    if (list == null) {
                        // With no list queued for this key there is nobody to notify; returning
                        // here also releases the lock.
                        return;
                    }
                    // The key is removed before the loop, so a later result for the same key finds
                    // no list and does nothing.
                    pendingReplies.remove((String)this.target);
                    index = 0;
                }
                for (; index < list.size(); index++) {
                    ((ValueConsumer)list.get(index)).accept(result);
                }
                return;
            }
        }
    }
}
