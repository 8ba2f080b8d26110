package app.core;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDeviceViewModel;
import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDeviceViewModelSWIGJNI;

/**
 * The easy-access step of the connect paths: a managed device with easy access enabled is
 * connected to with its management ID instead of a password (the same step RemoteConnector and
 * BuddyListConnector take in place).
 */
public final class ManagedDevices {
    private ManagedDevices() {
    }

    /**
     * Easy access is switched on for the connection only when the device reports it enabled and
     * has a non-empty management ID; otherwise the login data is left as it is.
     */
    public static void attach(ManagedDeviceViewModel managedDeviceViewModel, ConnectionDescriptor loginData) {
        if (ManagedDeviceViewModelSWIGJNI.ManagedDeviceViewModel_IsEasyAccessEnabled(managedDeviceViewModel.swigCPtr, managedDeviceViewModel)) {
            String managementId = ManagedDeviceViewModelSWIGJNI.ManagedDeviceViewModel_GetManagementId(managedDeviceViewModel.swigCPtr, managedDeviceViewModel);
            managementId.getClass();
            if (managementId.length() > 0) {
                Logger3.info("EasyAccessHelper", "Enabling easy access for connection");
                loginData.easyAccessEnabled = Boolean.TRUE;
                loginData.managementId = managementId;
            } else {
                Logger3.warn("EasyAccessHelper", "Easy access enabled, but ManagementId is empty");
            }
        }
    }
}
