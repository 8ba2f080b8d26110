/*
 * Declares the native entry points for the session data callback and the static bridge that native
 * code calls with a raw record pointer. The native module is initialised once, when the class
 * loads.
 */
package com.ixnevan.commonviewmodel.swig;

public class BlizzSessionDataSignalCallbackSWIGJNI
{
  static
  {
    swig_module_init();
  }
  
  public static final native void BlizzSessionDataSignalCallback_PerformCallback(long cPtr, BlizzSessionDataSignalCallback callback, long dataPtr, BlizzSessionData data);
  
  public static final native long BlizzSessionDataSignalCallback_SWIGUpcast(long cPtr);
  
  public static final native void BlizzSessionDataSignalCallback_change_ownership(BlizzSessionDataSignalCallback callback, long cPtr, boolean takeOwnership);
  
  public static final native void BlizzSessionDataSignalCallback_director_connect(BlizzSessionDataSignalCallback callback, long cPtr, boolean cMemOwn, boolean weakGlobal);
  
  public static void SwigDirector_BlizzSessionDataSignalCallback_PerformCallback(BlizzSessionDataSignalCallback callback, long dataPtr)
  {
    // The false flag leaves the record owned by native code. Keeping the wrapper after the
    // callback returns relies on native code keeping the record alive.
    callback.PerformCallback(new BlizzSessionData(dataPtr, false));
  }
  
  public static final native void delete_BlizzSessionDataSignalCallback(long cPtr);
  
  public static final native long new_BlizzSessionDataSignalCallback();
  
  private static final native void swig_module_init();
}
