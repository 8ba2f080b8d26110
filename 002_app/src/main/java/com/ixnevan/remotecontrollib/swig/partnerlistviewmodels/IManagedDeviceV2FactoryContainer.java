/*
 * Gives access to two native V2 view models through one native container. Each getter asks the
 * native side for a pointer, returns null when it is 0, and otherwise builds a Java model with its
 * no-argument constructor and sets its ownsNative and nativePtr fields. finalize deletes the
 * container only if this handle owns it, then zeroes the pointer.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

public final class IManagedDeviceV2FactoryContainer {
  public transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public final PLManagerDevicesV2ViewModel getDevicesV2ViewModel() {
    long cPtr = IManagedDeviceV2FactoryContainerSWIGJNI.IManagedDeviceV2FactoryContainer_GetPLManagerDevicesV2ViewModel(swigCPtr, this);
    // A 0 pointer means no model, so callers must handle null.
    if (cPtr == 0)
      return null;
    PLManagerDevicesV2ViewModel model = new PLManagerDevicesV2ViewModel();
    // Marks the new Java model as owner of the returned pointer before the pointer is stored.
    model.ownsNative = true;
    model.nativePtr = cPtr;
    return model;
  }

  public final PLManagerGroupsListV2ViewModel getGroupsListV2ViewModel() {
    long cPtr = IManagedDeviceV2FactoryContainerSWIGJNI.IManagedDeviceV2FactoryContainer_GetPLManagerGroupsListV2ViewModel(swigCPtr, this);
    if (cPtr == 0)
      return null;
    PLManagerGroupsListV2ViewModel model = new PLManagerGroupsListV2ViewModel();
    model.ownsNative = true;
    model.nativePtr = cPtr;
    return model;
  }

  @Override
  public final void finalize() {
    synchronized (this) { if (swigCPtr != 0) { if (swigCMemOwn) { swigCMemOwn = false; IManagedDeviceV2FactoryContainerSWIGJNI.delete_IManagedDeviceV2FactoryContainer(swigCPtr); } swigCPtr = 0; } }
  }

}
