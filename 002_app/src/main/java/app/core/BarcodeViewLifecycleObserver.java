/*
 * Ties a BarcodeView to a lifecycle: the scanner is paused on ON_PAUSE and resumed on ON_RESUME,
 * and every other event is ignored.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.journeyapps.barcodescanner.BarcodeView;

public final class BarcodeViewLifecycleObserver implements LifecycleEventObserver {
    // Selects the observer variant; every variant reacts the same way.
    public final byte kind;
    public final BarcodeView barcodeView;

    public BarcodeViewLifecycleObserver(BarcodeView barcodeView, byte kind) {
        this.kind = kind;
        this.barcodeView = barcodeView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Only these two events act, so events such as ON_STOP or ON_DESTROY leave the view in
        // whatever state it was.
        switch (event) {
            case ON_PAUSE:
                barcodeView.pause();
                return;
            case ON_RESUME:
                barcodeView.resume();
                return;
            default:
                return;
        }
    }
}
