package com.ixnevan.remotecontrollib.swig;

/**
 * Proxy for the native view model that logs in with a token. The callers hand nativePtr to the
 * TokenLoginViewModelSWIGJNI functions themselves.
 */
public class TokenLoginViewModel {
  public transient long nativePtr;
  public transient boolean ownsNative;

  public TokenLoginViewModel(long cPtr, boolean cMemoryOwn) {
    ownsNative = cMemoryOwn;
    nativePtr = cPtr;
  }

  public TokenLoginViewModel(long cPtr) {
    this(cPtr, true);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (nativePtr != 0) {
      if (ownsNative) {
        ownsNative = false;
        TokenLoginViewModelSWIGJNI.delete_TokenLoginViewModel(nativePtr);
      }
      nativePtr = 0;
    }
  }
}
