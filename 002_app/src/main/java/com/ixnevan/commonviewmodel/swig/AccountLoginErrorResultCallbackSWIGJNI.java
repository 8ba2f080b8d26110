/*
 * Declares the native entry points for AccountLoginErrorResultCallback, along with the static
 * SwigDirector_ methods that native code calls back into, each forwarding to the matching Java
 * method on the given object. The static block runs swig_module_init once when the class is
 * initialized, before any method here can be used.
 */
package com.ixnevan.commonviewmodel.swig;

public class AccountLoginErrorResultCallbackSWIGJNI {
  public final static native long new_AccountLoginErrorResultCallback();
  public final static native void delete_AccountLoginErrorResultCallback(long cPtr);
  public final static native long AccountLoginErrorResultCallback_SWIGUpcast(long cPtr);
  /**
   * Called with true by swigTakeOwnership and with false by swigReleaseOwnership, matching the
   * Java-side swigCMemOwn change.
   */
  public final static native void AccountLoginErrorResultCallback_change_ownership(AccountLoginErrorResultCallback obj, long cptr, boolean take_or_release);
  public final static native void AccountLoginErrorResultCallback_director_connect(AccountLoginErrorResultCallback obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * These call the native implementations, unlike the director methods below, which run the Java
   * overrides.
   */
  public final static native void AccountLoginErrorResultCallback_PerformSuccess(long cPtr, AccountLoginErrorResultCallback callback);
  public final static native void AccountLoginErrorResultCallback_PerformDeviceLimitExceededError(long cPtr, AccountLoginErrorResultCallback callback);
  public final static native void AccountLoginErrorResultCallback_PerformWrongEmailOrPasswordError(long cPtr, AccountLoginErrorResultCallback callback);
  public final static native void AccountLoginErrorResultCallback_PerformGenericError(long cPtr, AccountLoginErrorResultCallback callback, String message);

  public static void SwigDirector_AccountLoginErrorResultCallback_PerformSuccess(AccountLoginErrorResultCallback obj) {
    obj.PerformSuccess();
  }

  public static void SwigDirector_AccountLoginErrorResultCallback_PerformDeviceLimitExceededError(AccountLoginErrorResultCallback obj) {
    obj.PerformDeviceLimitExceededError();
  }

  public static void SwigDirector_AccountLoginErrorResultCallback_PerformWrongEmailOrPasswordError(AccountLoginErrorResultCallback obj) {
    obj.PerformWrongEmailOrPasswordError();
  }

  /**
   * Unlike the other upcalls, this one bypasses a Perform wrapper, so an exception from
   * OnActivationExpired is not logged by the callback class.
   */
  public static void SwigDirector_AccountLoginErrorResultCallback_OnActivationExpired(AccountLoginErrorResultCallback obj, String message) {
    obj.OnActivationExpired(message);
  }

  public static void SwigDirector_AccountLoginErrorResultCallback_PerformGenericError(AccountLoginErrorResultCallback obj, String message) {
    obj.PerformGenericError(message);
  }

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
