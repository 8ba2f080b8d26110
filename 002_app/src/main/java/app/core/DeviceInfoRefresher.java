/*
 * Refreshes parts of a computer details view model, chosen by a kind byte. Kind 0 fires firstEvent
 * and kind 1 fires secondEvent. Kind 2 copies operating system, hardware, domain, internal IP and
 * external IP from the native system-details object into LiveData, then fires invalidEvent if that
 * object is not valid. Any other kind copies the native display name. The same dg8.a value is
 * returned whatever kind ran.
 */
package app.core;

import androidx.lifecycle.LiveData;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ComputerDetailsViewModelSWIGJNI;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IDeviceSystemDetailsViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.IDeviceSystemDetailsViewModelSWIGJNI;
import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;

import app.core.dg8;

public final class DeviceInfoRefresher implements Function0 {
    /**
     * Values 0 to 2 select a case; every other value runs the display-name refresh.
     */
    public final byte kind;
    public final ComputerDetailsViewModel2 viewModel;

    public DeviceInfoRefresher(ComputerDetailsViewModel2 computerDetailsViewModel2, byte b) {
        this.kind = b;
        this.viewModel = computerDetailsViewModel2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        dg8 unit = dg8.a;
        ComputerDetailsViewModel2 computerDetailsViewModel2 = this.viewModel;
        switch (b) {
            case 0:
                computerDetailsViewModel2.firstEvent.fire();
                break;
            case 1:
                computerDetailsViewModel2.secondEvent.fire();
                break;
            case 2:
                // This text stands in for any field the native side returns as null or empty. If
                // GetDomain returns "", _domain receives this string instead.
                String string = computerDetailsViewModel2.resources.getString(R.string.tv_device_information_unknown);
                // getClass() null-checks the resource string before it is used as the fallback.
                string.getClass();
                // LiveData.setValue must run on the main thread, so kinds 2 and default must be
                // invoked there.
                LiveData _operatingSystem = computerDetailsViewModel2._operatingSystem;
                IDeviceSystemDetailsViewModel iDeviceSystemDetailsViewModel = computerDetailsViewModel2.systemDetails;
                // Each native getter takes the raw swigCPtr together with its wrapper object.
                String IDeviceSystemDetailsViewModel_GetOperatingSystem = IDeviceSystemDetailsViewModelSWIGJNI.IDeviceSystemDetailsViewModel_GetOperatingSystem(iDeviceSystemDetailsViewModel.swigCPtr, iDeviceSystemDetailsViewModel);
                _operatingSystem.setValue((IDeviceSystemDetailsViewModel_GetOperatingSystem == null || IDeviceSystemDetailsViewModel_GetOperatingSystem.length() == 0) ? string : IDeviceSystemDetailsViewModel_GetOperatingSystem);
                LiveData _hardware = computerDetailsViewModel2._hardware;
                IDeviceSystemDetailsViewModel iDeviceSystemDetailsViewModel2 = computerDetailsViewModel2.systemDetails;
                String IDeviceSystemDetailsViewModel_GetHardware = IDeviceSystemDetailsViewModelSWIGJNI.IDeviceSystemDetailsViewModel_GetHardware(iDeviceSystemDetailsViewModel2.swigCPtr, iDeviceSystemDetailsViewModel2);
                _hardware.setValue((IDeviceSystemDetailsViewModel_GetHardware == null || IDeviceSystemDetailsViewModel_GetHardware.length() == 0) ? string : IDeviceSystemDetailsViewModel_GetHardware);
                LiveData _domain = computerDetailsViewModel2._domain;
                IDeviceSystemDetailsViewModel iDeviceSystemDetailsViewModel3 = computerDetailsViewModel2.systemDetails;
                String IDeviceSystemDetailsViewModel_GetDomain = IDeviceSystemDetailsViewModelSWIGJNI.IDeviceSystemDetailsViewModel_GetDomain(iDeviceSystemDetailsViewModel3.swigCPtr, iDeviceSystemDetailsViewModel3);
                _domain.setValue((IDeviceSystemDetailsViewModel_GetDomain == null || IDeviceSystemDetailsViewModel_GetDomain.length() == 0) ? string : IDeviceSystemDetailsViewModel_GetDomain);
                LiveData _internalIp = computerDetailsViewModel2._internalIp;
                IDeviceSystemDetailsViewModel iDeviceSystemDetailsViewModel4 = computerDetailsViewModel2.systemDetails;
                String IDeviceSystemDetailsViewModel_GetInternalIp = IDeviceSystemDetailsViewModelSWIGJNI.IDeviceSystemDetailsViewModel_GetInternalIp(iDeviceSystemDetailsViewModel4.swigCPtr, iDeviceSystemDetailsViewModel4);
                _internalIp.setValue((IDeviceSystemDetailsViewModel_GetInternalIp == null || IDeviceSystemDetailsViewModel_GetInternalIp.length() == 0) ? string : IDeviceSystemDetailsViewModel_GetInternalIp);
                LiveData _externalIp = computerDetailsViewModel2._externalIp;
                IDeviceSystemDetailsViewModel iDeviceSystemDetailsViewModel5 = computerDetailsViewModel2.systemDetails;
                String IDeviceSystemDetailsViewModel_GetExternalIp = IDeviceSystemDetailsViewModelSWIGJNI.IDeviceSystemDetailsViewModel_GetExternalIp(iDeviceSystemDetailsViewModel5.swigCPtr, iDeviceSystemDetailsViewModel5);
                // The same null-or-empty fallback, written as an if statement.
                if (IDeviceSystemDetailsViewModel_GetExternalIp == null || IDeviceSystemDetailsViewModel_GetExternalIp.length() == 0) {
                    IDeviceSystemDetailsViewModel_GetExternalIp = string;
                }
                _externalIp.setValue(IDeviceSystemDetailsViewModel_GetExternalIp);
                // Validity is checked only after all five fields are published, on the same object
                // the external IP was read from.
                if (!IDeviceSystemDetailsViewModelSWIGJNI.IDeviceSystemDetailsViewModel_IsValid(iDeviceSystemDetailsViewModel5.swigCPtr, iDeviceSystemDetailsViewModel5)) {
                    computerDetailsViewModel2.invalidEvent.fire();
                    break;
                }
                break;
            default:
                // Unlike kind 2, the display name has no fallback, so a null or empty native value
                // is set as it is.
                LiveData liveData = computerDetailsViewModel2._displayName;
                ComputerDetailsViewModel computerDetailsViewModel = computerDetailsViewModel2.computerDetails;
                liveData.setValue(ComputerDetailsViewModelSWIGJNI.ComputerDetailsViewModel_GetDisplayName(computerDetailsViewModel.nativePtr, computerDetailsViewModel));
                break;
        }
        return unit;
    }
}
