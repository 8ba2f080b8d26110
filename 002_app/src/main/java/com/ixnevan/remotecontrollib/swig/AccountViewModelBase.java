/*
 * Java handle to a native account view model that it owns from construction, because
 * ownsNativeMemory starts true. It reads the login state and registers change callbacks through
 * native calls. release frees the native object at most once, and finalize calls it as a fallback.
 */
package com.ixnevan.remotecontrollib.swig;

public class AccountViewModelBase {
  public transient boolean ownsNativeMemory = true;
  public transient long nativePtr;

  public AccountViewModelBase(long nativePtr) {
    this.nativePtr = nativePtr;
  }

  public final LoginState getLoginState() {
    return LoginState.swigToEnum(AccountViewModelBaseSWIGJNI.AccountViewModelBase_GetLoginState(nativePtr, this));
  }

  /**
   * Passes the callback's upcast base-class address, or 0 for null, together with the Java object
   * itself.
   */
  public final void registerForChanges(AccountLoginStateChangedSignalCallbackImpl inCallback) {
    AccountViewModelBaseSWIGJNI.AccountViewModelBase_RegisterForChanges(nativePtr, this, AccountLoginStateChangedSignalCallback.getCPtr(inCallback), inCallback);
  }

  public synchronized void release() {
    long ptr = nativePtr;
    if (ptr != 0) {
      if (ownsNativeMemory) {
        ownsNativeMemory = false;
        AccountViewModelBaseSWIGJNI.delete_AccountViewModelBase(ptr);
      }
      nativePtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void finalize() {
    release();
  }

}
