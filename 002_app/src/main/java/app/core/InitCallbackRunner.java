/*
 * Runs a snapshot of Task callbacks in list order. Mode 1 calls execute on each task, and any
 * other mode calls onStart.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
    public final ArrayList callbacks;
    public final byte mode;

    public InitCallbackRunner(List list, int i, Throwable th) {
        ComposeUtils.requireNotNullOrThrow(list, "initCallbacks cannot be null");
        // Copying the list means later changes to the caller's list do not change what run visits.
        this.callbacks = new ArrayList(list);
        // The mode is narrowed to a byte, so 257 becomes 1 and selects execute.
        this.mode = (byte) i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        byte b = this.mode;
        int i = 0;
        if (b != 1) {
            // If a task throws, the loop stops, and the tasks after it are not called.
            while (i < size) {
                ((Task) arrayList.get(i)).onStart();
                i++;
            }
        } else {
            while (i < size) {
                ((Task) arrayList.get(i)).execute();
                i++;
            }
        }
    }
}
