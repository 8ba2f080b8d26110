package app.core;

import androidx.fragment.app.Fragment;

import com.ixnevan.remotecontrollib.swig.partnerlistviewmodels.ManagedDevicesV2MemberId;

/**
 * Finds the view model of the managed device a typed code belongs to, scoped to the asking
 * screen; null when no managed device matches.
 */
public interface ManagedDeviceProvider {
    ConfigMarker findManagedDevice(Fragment owner, ManagedDevicesV2MemberId memberId);
}
