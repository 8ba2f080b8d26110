/*
 * Completion callback for one pending request key. Kind 0 takes a Holder2 result and any other
 * kind takes a Throwable, but both branches remove the key from PendingRequests.pending, set the
 * shared done flag, and call onQueueDrained once the map is empty. A payload of the wrong type
 * fails with ClassCastException before any of that runs.
 */
package app.core;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultCallback2 implements ResultCallback6 {
    public final byte kind;
    public final String key;
    public final AtomicBoolean done;

    public ResultCallback2(String str, AtomicBoolean atomicBoolean, byte b) {
        this.kind = b;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override
    public final void onResult(Object obj) {
        byte b = this.kind;
        AtomicBoolean atomicBoolean = this.done;
        String str = this.key;
        switch (b) {
            case 0: {
                Holder2 result = (Holder2) obj;
                HashMap pending = PendingRequests.pending;
                pending.remove(str);
                atomicBoolean.set(true);
                // Checked after removal, so a callback whose key was already gone still triggers
                // onQueueDrained again if the map is empty.
                if (pending.size() == 0) {
                    PendingRequests.onQueueDrained();
                }
                return;
            }
            default: {
                Throwable th = (Throwable) obj;
                HashMap pending = PendingRequests.pending;
                pending.remove(str);
                atomicBoolean.set(true);
                if (pending.size() == 0) {
                    PendingRequests.onQueueDrained();
                }
                return;
            }
        }
    }
}
