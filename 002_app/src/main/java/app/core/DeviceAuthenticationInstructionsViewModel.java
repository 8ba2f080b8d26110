package app.core;

import com.ixnevan.remotecontrollib.swig.IDeviceAuthenticationInstructionsFragmentViewModel;

/**
 * The device-authentication instructions page's view model: it tells the native model what the
 * user saw and tapped (screen shown, scan tapped, learn more tapped). Made by
 * ViewModelFactories.createDeviceAuthenticationInstructionsViewModel.
 */
public final class DeviceAuthenticationInstructionsViewModel {
    public final IDeviceAuthenticationInstructionsFragmentViewModel nativeModel;

    public DeviceAuthenticationInstructionsViewModel(IDeviceAuthenticationInstructionsFragmentViewModel nativeModel) {
        this.nativeModel = nativeModel;
    }

    public void onScreenShown() {
        nativeModel.reportInstructionsScreenIsShown();
    }

    public void onScanClicked() {
        nativeModel.reportScanQrCodeIsTapped();
    }

    public void onLearnMoreClicked() {
        nativeModel.reportLearnMoreIsTapped();
    }
}
