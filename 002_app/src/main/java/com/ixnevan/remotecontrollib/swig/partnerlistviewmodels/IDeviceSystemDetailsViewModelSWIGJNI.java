/*
 * JNI entry points for device system details. String getters cover domain, external and internal
 * IP, hardware and operating system. IsValid checks state, QuerySystemInformation starts a query,
 * and RegisterForInformationChanged takes a VoidSignalCallback as pointer plus object.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IDeviceSystemDetailsViewModelSWIGJNI {
  public final static native String IDeviceSystemDetailsViewModel_GetDomain(long jarg1, IDeviceSystemDetailsViewModel jarg1_);
  public final static native String IDeviceSystemDetailsViewModel_GetExternalIp(long jarg1, IDeviceSystemDetailsViewModel jarg1_);
  public final static native String IDeviceSystemDetailsViewModel_GetHardware(long jarg1, IDeviceSystemDetailsViewModel jarg1_);
  public final static native String IDeviceSystemDetailsViewModel_GetInternalIp(long jarg1, IDeviceSystemDetailsViewModel jarg1_);
  public final static native String IDeviceSystemDetailsViewModel_GetOperatingSystem(long jarg1, IDeviceSystemDetailsViewModel jarg1_);
  /**
   * Reports validity as a boolean kept apart from the string getters.
   */
  public final static native boolean IDeviceSystemDetailsViewModel_IsValid(long jarg1, IDeviceSystemDetailsViewModel jarg1_);
  /**
   * Returns void, so any result must be read through the getters.
   */
  public final static native void IDeviceSystemDetailsViewModel_QuerySystemInformation(long jarg1, IDeviceSystemDetailsViewModel jarg1_);
  public final static native void IDeviceSystemDetailsViewModel_RegisterForInformationChanged(long jarg1, IDeviceSystemDetailsViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);
  public final static native void delete_IDeviceSystemDetailsViewModel(long jarg1);
}
