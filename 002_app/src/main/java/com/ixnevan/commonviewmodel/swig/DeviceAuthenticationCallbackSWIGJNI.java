/*
 * Declares the native entry points for the device authentication callback, plus the static bridge
 * that native code calls with a raw record pointer. swig_module_init runs once, when the class is
 * loaded, before any of these natives are used.
 */
package com.ixnevan.commonviewmodel.swig;

public class DeviceAuthenticationCallbackSWIGJNI
{
  static
  {
    swig_module_init();
  }
  
  public static final native void DeviceAuthenticationCallback_PerformCallback(long cPtr, DeviceAuthenticationCallback callback, long dataPtr, DeviceAuthenticationData data);
  
  public static final native long DeviceAuthenticationCallback_SWIGUpcast(long cPtr);
  
  public static final native void DeviceAuthenticationCallback_change_ownership(DeviceAuthenticationCallback callback, long cPtr, boolean takeOwnership);
  
  public static final native void DeviceAuthenticationCallback_director_connect(DeviceAuthenticationCallback callback, long cPtr, boolean cMemOwn, boolean weakGlobal);
  
  public static void SwigDirector_DeviceAuthenticationCallback_PerformCallback(DeviceAuthenticationCallback callback, long dataPtr)
  {
    // Passing false means Java never frees this record, and its lifetime stays with native code.
    callback.PerformCallback(new DeviceAuthenticationData(dataPtr, false));
  }
  
  public static final native void delete_DeviceAuthenticationCallback(long cPtr);
  
  public static final native long new_DeviceAuthenticationCallback();
  
  private static final native void swig_module_init();
}
