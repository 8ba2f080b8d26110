/*
 * Declares the native functions behind the session-callbacks class. It also holds the static Java
 * entry points that native director code calls to reach the Java Perform methods.
 */
package com.ixnevan.remotecontrollib.swig;

public class IRemoteSupportSessionCallbacksSWIGJNI {
  public final static native long new_IRemoteSupportSessionCallbacks();
  public final static native void delete_IRemoteSupportSessionCallbacks(long jarg1);
  public final static native void IRemoteSupportSessionCallbacks_change_ownership(IRemoteSupportSessionCallbacks obj, long cptr, boolean take_or_release);
  public final static native void IRemoteSupportSessionCallbacks_director_connect(IRemoteSupportSessionCallbacks obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IRemoteSupportSessionCallbacks_PerformOnLeaveSessionCallback(long jarg1, IRemoteSupportSessionCallbacks jarg1_);
  public final static native void IRemoteSupportSessionCallbacks_PerformOnSessionSetupCompleteCallback(long jarg1, IRemoteSupportSessionCallbacks jarg1_, long jarg2);

  /**
   * Receives the director callback for leave-session and forwards it to the Java object's Perform
   * method, which logs and rethrows any failure.
   */
  public static void SwigDirector_IRemoteSupportSessionCallbacks_PerformOnLeaveSessionCallback(IRemoteSupportSessionCallbacks self) {
    self.PerformOnLeaveSessionCallback();
  }
  public static void SwigDirector_IRemoteSupportSessionCallbacks_PerformOnSessionSetupCompleteCallback(IRemoteSupportSessionCallbacks self, long jarg1) {
    self.PerformOnSessionSetupCompleteCallback(jarg1);
  }

  /**
   * swig_module_init runs once in the static initializer, when this class is initialized and
   * before any of its methods are used.
   */
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }
}
