/*
 * Holds one platform DragEvent, fixed at construction, in a final field.
 */
package app.core;

import android.view.DragEvent;

public final class DragEventWrapper {
    public final DragEvent event;

    public DragEventWrapper(DragEvent event) {
        this.event = event;
    }
}
