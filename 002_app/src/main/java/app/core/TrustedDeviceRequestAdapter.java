package app.core;

import com.ixnevan.remotecontrolviewmodellib.swig.ITrustedDeviceRequestViewModelNative;

public final class TrustedDeviceRequestAdapter extends lm8 {
    public final ITrustedDeviceRequestViewModelNative nativeViewModel;

    public TrustedDeviceRequestAdapter(ITrustedDeviceRequestViewModelNative iTrustedDeviceRequestViewModelNative) {
        this.nativeViewModel = iTrustedDeviceRequestViewModelNative;
    }

    @Override
    public final void Y0() {
        this.nativeViewModel.release();
    }
}
