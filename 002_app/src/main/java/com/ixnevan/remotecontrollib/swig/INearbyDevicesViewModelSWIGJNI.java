/*
 * Declares native calls for the nearby-devices view model and the vector of nearby-device items it
 * exposes. Vector calls take the vector's raw pointer with its Java wrapper; elements cross as raw
 * INearbyDeviceItem pointers, and GetList returns the vector itself as a raw pointer.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class INearbyDevicesViewModelSWIGJNI {

  public final static native void delete_NearbyDeviceItemVector(long jarg1);

  public final static native boolean NearbyDeviceItemVector_isEmpty(long jarg1, NearbyDeviceItemVector jarg1_);

  public final static native void NearbyDeviceItemVector_clear(long jarg1, NearbyDeviceItemVector jarg1_);

  /**
   * Adds an item passed as both raw pointer and wrapper; the __SWIG_1 overload takes an extra int
   * before the element.
   */
  public final static native void NearbyDeviceItemVector_doAdd__SWIG_0(long jarg1, NearbyDeviceItemVector jarg1_, long jarg2, INearbyDeviceItem jarg2_);

  /**
   * Returns a raw pointer; wrapping it with the INearbyDeviceItem constructor marks that wrapper
   * as owner.
   */
  public final static native long NearbyDeviceItemVector_doGet(long jarg1, NearbyDeviceItemVector jarg1_, int jarg2);

  public final static native long NearbyDeviceItemVector_doSet(long jarg1, NearbyDeviceItemVector jarg1_, int jarg2, long jarg3, INearbyDeviceItem jarg3_);

  public final static native long NearbyDeviceItemVector_doRemove(long jarg1, NearbyDeviceItemVector jarg1_, int jarg2);

  public final static native void NearbyDeviceItemVector_doRemoveRange(long jarg1, NearbyDeviceItemVector jarg1_, int jarg2, int jarg3);

  public final static native int NearbyDeviceItemVector_doSize(long jarg1, NearbyDeviceItemVector jarg1_);

  public final static native void NearbyDeviceItemVector_doAdd__SWIG_1(long jarg1, NearbyDeviceItemVector jarg1_, int jarg2, long jarg3, INearbyDeviceItem jarg3_);

  public final static native long INearbyDevicesViewModel_GetList(long jarg1, INearbyDevicesViewModel jarg1_);

  /**
   * Registers a VoidSignalCallback, passed as native pointer and Java object, for tree changes.
   */
  public final static native void INearbyDevicesViewModel_RegisterOnTreeChangedCallback(long jarg1, INearbyDevicesViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);

  /**
   * Sends an int event code to the native view model.
   */
  public final static native void INearbyDevicesViewModel_ReportEvent(long jarg1, INearbyDevicesViewModel jarg1_, int jarg2);

  public final static native void delete_INearbyDevicesViewModel(long jarg1);
}
