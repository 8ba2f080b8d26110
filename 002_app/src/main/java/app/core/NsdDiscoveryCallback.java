/*
 * Receives service info updates from NsdManager and passes resolved devices on. An update counts
 * only when its attributes hold both DyngateID and Token. Their byte values are decoded to
 * strings, and the pair is stored as a pending device in the NearbyDevicesController reached
 * through the host's listener. The native discovery wrapper is then told through its SWIG JNI
 * entry that the node resolved, with the ID used as both service name and host name and the domain
 * .local.. A registration failure or an unregistration is only logged, and a lost service is
 * ignored.
 */
package app.core;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapper;
import com.ixnevan.remotecontrollib.swig.NSDDiscoveryWrapperSWIGJNI;

import java.util.Map;

public final class NsdDiscoveryCallback implements NsdManager.ServiceInfoCallback {

    public final NsdDiscoveryHost owner;

    public NsdDiscoveryCallback(NsdDiscoveryHost nsdDiscoveryHost) {
        this.owner = nsdDiscoveryHost;
    }

    public final void onServiceInfoCallbackRegistrationFailed(int i) {
        Logger3.error("NSDDiscoveryAPI", "Service registration failed with error: " + i);
    }

    public final void onServiceInfoCallbackUnregistered() {
        Logger3.info("NSDDiscoveryAPI", "Service info unregistered");
    }

    public final void onServiceLost() {
    }

    public final void onServiceUpdated(NsdServiceInfo nsdServiceInfo) {
        nsdServiceInfo.getClass();
        Logger3.info("NSDDiscoveryAPI", "service updated service name " + nsdServiceInfo.getServiceName());
        // Updates missing either attribute are only logged by name and are otherwise dropped.
        if (nsdServiceInfo.getAttributes().containsKey("DyngateID") && nsdServiceInfo.getAttributes().containsKey("Token")) {
            Map attributes = nsdServiceInfo.getAttributes();
            attributes.getClass();
            String strM = PathUtils.bytesToString((byte[]) MapUtilsKt.getValue("DyngateID", attributes));
            Map attributes2 = nsdServiceInfo.getAttributes();
            attributes2.getClass();
            String strM2 = PathUtils.bytesToString((byte[]) MapUtilsKt.getValue("Token", attributes2));
            // The pair goes into pendingDevices keyed by ID, so a later update for the same ID
            // replaces its token. The host's listener must be set before updates arrive; otherwise
            // the uninitialized-property error is raised.
            NsdDiscoveryHost nsdDiscoveryHost = this.owner;
            OneApiDeviceRepository oneApiDeviceRepository = (OneApiDeviceRepository) nsdDiscoveryHost.devicesChangedListener;
            if (oneApiDeviceRepository == null) {
                ObjectUtils.throwUninitialized("nsdDevicesChangedListener");
                throw null;
            }
            ((NearbyDevicesController) oneApiDeviceRepository.target).pendingDevices.put(strM, strM2);
            NSDDiscoveryWrapper nSDDiscoveryWrapper = (NSDDiscoveryWrapper) nsdDiscoveryHost.discoveryWrapper;
            String serviceType = nsdServiceInfo.getServiceType();
            NSDDiscoveryWrapperSWIGJNI.NSDDiscoveryWrapper_OnNodeResolved(nSDDiscoveryWrapper.swigCPtr, nSDDiscoveryWrapper, false, strM, serviceType, ".local.", strM, strM2);
        }
    }
}
