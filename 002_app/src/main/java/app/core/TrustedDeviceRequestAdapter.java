/*
 * Ties a native trusted-device request view model to a CloseableHolder lifecycle, releasing the
 * native object when the holder is cleared.
 */
package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelNative;

public final class TrustedDeviceRequestAdapter extends CloseableHolder {
    public final ITrustedDeviceRequestViewModelNative nativeViewModel;

    public TrustedDeviceRequestAdapter(ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative) {
        this.nativeViewModel = iTrustedDeviceRequestViewModelNative;
    }

    @Override
    public final void onCleared() {
        this.nativeViewModel.release();
    }
}
