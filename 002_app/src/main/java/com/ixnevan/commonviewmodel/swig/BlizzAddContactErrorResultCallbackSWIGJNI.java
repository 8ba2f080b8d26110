/*
 * Declares the native entry points for the add-contact callback and the static methods that native
 * code calls back into. The native module is initialised once, when the class loads, before any of
 * its methods can run. Each SwigDirector method takes the Java callback object and forwards to its
 * matching Perform method, which reaches the subclass's On method.
 */
package com.ixnevan.commonviewmodel.swig;

public class BlizzAddContactErrorResultCallbackSWIGJNI
{
  static
  {
    swig_module_init();
  }
  
  /**
   * Each Perform native takes the raw pointer together with the Java object that holds it.
   */
  public static final native void BlizzAddContactErrorResultCallback_PerformError(long cPtr, BlizzAddContactErrorResultCallback callback, String error);
  
  public static final native void BlizzAddContactErrorResultCallback_PerformInviteContact(long cPtr, BlizzAddContactErrorResultCallback callback, String text1, String text2);
  
  public static final native void BlizzAddContactErrorResultCallback_PerformSuccess(long cPtr, BlizzAddContactErrorResultCallback callback);
  
  public static final native long BlizzAddContactErrorResultCallback_SWIGUpcast(long cPtr);
  
  public static final native void BlizzAddContactErrorResultCallback_change_ownership(BlizzAddContactErrorResultCallback callback, long cPtr, boolean takeOwnership);
  
  public static final native void BlizzAddContactErrorResultCallback_director_connect(BlizzAddContactErrorResultCallback callback, long cPtr, boolean cMemOwn, boolean weakGlobal);
  
  /**
   * Called from native code. A null callback would throw NullPointerException here.
   */
  public static void SwigDirector_BlizzAddContactErrorResultCallback_PerformError(BlizzAddContactErrorResultCallback callback, String error)
  {
    callback.PerformError(error);
  }
  
  public static void SwigDirector_BlizzAddContactErrorResultCallback_PerformInviteContact(BlizzAddContactErrorResultCallback callback, String text1, String text2)
  {
    callback.PerformInviteContact(text1, text2);
  }
  
  public static void SwigDirector_BlizzAddContactErrorResultCallback_PerformSuccess(BlizzAddContactErrorResultCallback callback)
  {
    callback.PerformSuccess();
  }
  
  public static final native void delete_BlizzAddContactErrorResultCallback(long cPtr);
  
  public static final native long new_BlizzAddContactErrorResultCallback();
  
  private static final native void swig_module_init();
}
