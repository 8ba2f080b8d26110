/*
 * Native calls for the devices view model, each taking the native address and the Java wrapper.
 * Init, CleanUp and delete manage the native object, two getters return the offline and online
 * sizes, and the last two calls each take a helper object as its address plus its wrapper.
 */
package com.ixnevan.remotecontrollib.swig.partnerlistviewmodels;

import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class PLManagerDevicesV2ViewModelSWIGJNI {
  public static final native void PLManagerDevicesV2ViewModel_Init(long arg1, PLManagerDevicesV2ViewModel obj);
  public static final native void PLManagerDevicesV2ViewModel_CleanUp(long arg1, PLManagerDevicesV2ViewModel obj);
  public static final native void delete_PLManagerDevicesV2ViewModel(long arg1);
  public static final native long PLManagerDevicesV2ViewModel_GetOfflineDevicesSize(long arg0, PLManagerDevicesV2ViewModel arg1);
  public static final native long PLManagerDevicesV2ViewModel_GetOnlineDevicesSize(long arg0, PLManagerDevicesV2ViewModel arg1);
  /**
   * arg2 and arg3 pass one ManagedDeviceIndexPath as its native address and its wrapper, the same
   * pairing used for the view model itself.
   */
  public static final native long PLManagerDevicesV2ViewModel_GetElement(long arg0, PLManagerDevicesV2ViewModel arg1, long arg2, ManagedDeviceIndexPath arg3);
  /**
   * The VoidSignalCallback is passed the same way: native address first, then the wrapper.
   */
  public static final native void PLManagerDevicesV2ViewModel_NotifyManagedDevicesListReady(long arg0, PLManagerDevicesV2ViewModel arg1, long arg2, VoidSignalCallback arg3);
}
