/*
 * Native bindings for the callback implementation: creation, deletion, upcasting, director
 * connection, ownership changes and invoking the callback.
 */
package com.ixnevan.remotecontrollib.swig;

public class AccountLoginStateChangedSignalCallbackImplSWIGJNI {
  public final static native long AccountLoginStateChangedSignalCallbackImpl_SWIGUpcast(long cPtr);
  public final static native long new_AccountLoginStateChangedSignalCallbackImpl();
  public final static native void delete_AccountLoginStateChangedSignalCallbackImpl(long cPtr);
  public final static native void AccountLoginStateChangedSignalCallbackImpl_director_connect(AccountLoginStateChangedSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AccountLoginStateChangedSignalCallbackImpl_change_ownership(AccountLoginStateChangedSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void AccountLoginStateChangedSignalCallbackImpl_PerformCallback(long cPtr, AccountLoginStateChangedSignalCallbackImpl callback, int state);
  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  /**
   * Invoked from native code, which is why it is marked unused. It converts the raw int to a
   * LoginState with swigToEnum and dispatches it to the Java object.
   */
  @SuppressWarnings("UnusedDeclaration")
  public static void SwigDirector_AccountLoginStateChangedSignalCallbackImpl_PerformCallback(AccountLoginStateChangedSignalCallbackImpl self, int state) {
    self.PerformCallback(LoginState.swigToEnum(state));
  }

}
