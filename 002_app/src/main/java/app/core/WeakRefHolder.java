/*
 * Holds a ScreenState only through a weak reference, so this holder alone does not keep it from
 * being collected.
 */
package app.core;

import java.lang.ref.WeakReference;

public final class WeakRefHolder extends ReferenceHolderBase {
    public final WeakReference callbackRef;

    public WeakRefHolder(ScreenState screenState) {
        this.callbackRef = new WeakReference(screenState);
    }
}
