/*
 * JNI entry points for the native TrustedDeviceRequestPayloadSignalCallbackImpl: create, delete,
 * connect the director, change ownership, call PerformCallback natively, and upcast its pointer to
 * the base type. The static block runs swig_module_init once, when the class loads and before any
 * of these natives can be used. The director method wraps a raw payload pointer in a Java object
 * and passes it to the Java PerformCallback.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class TrustedDeviceRequestPayloadSignalCallbackImplSWIGJNI {
  public final static native long new_TrustedDeviceRequestPayloadSignalCallbackImpl();
  public final static native void delete_TrustedDeviceRequestPayloadSignalCallbackImpl(long jarg1);
  public final static native void TrustedDeviceRequestPayloadSignalCallbackImpl_director_connect(TrustedDeviceRequestPayloadSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TrustedDeviceRequestPayloadSignalCallbackImpl_change_ownership(TrustedDeviceRequestPayloadSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native void TrustedDeviceRequestPayloadSignalCallbackImpl_PerformCallback(long jarg1, TrustedDeviceRequestPayloadSignalCallbackImpl jarg1_, long jarg2, TrustedDeviceRequestPayloadNative jarg3);
  public final static native long TrustedDeviceRequestPayloadSignalCallbackImpl_SWIGUpcast(long jarg1);
  static { swig_module_init(); }
  private final static native void swig_module_init();

  /**
   * Native director code calls this when the native PerformCallback fires on a connected object,
   * and it forwards to the Java override on self.
   */
  public static void SwigDirector_TrustedDeviceRequestPayloadSignalCallbackImpl_PerformCallback(TrustedDeviceRequestPayloadSignalCallbackImpl self, long payloadPtr) {
    // Wrap the native payload pointer for the Java callback
    TrustedDeviceRequestPayloadNative request = new TrustedDeviceRequestPayloadNative();
    // The address is stored exactly as received, and a payloadPtr of 0 is passed on without a
    // check.
    request.m_SwigCPtr = payloadPtr;
    self.PerformCallback(request);
  }
}
