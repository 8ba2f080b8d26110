/*
 * Native entry points for the chat callback that can be created from Java, plus the static method
 * native code calls to invoke it. The static block runs module initialisation the first time the
 * class is loaded.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class IncomingMessageSignalCallbackImplSWIGJNI {

  static {
    swig_module_init();
  }

  public final static native long new_IncomingMessageSignalCallbackImpl();
  public final static native void delete_IncomingMessageSignalCallbackImpl(long jarg1);
  public final static native void IncomingMessageSignalCallbackImpl_PerformCallback(long jarg1, IncomingMessageSignalCallbackImpl jarg1_, long jarg2, IncomingChatMessage jarg2_);
  public final static native void IncomingMessageSignalCallbackImpl_director_connect(IncomingMessageSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IncomingMessageSignalCallbackImpl_change_ownership(IncomingMessageSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native long IncomingMessageSignalCallbackImpl_SWIGUpcast(long jarg1);

  public static void SwigDirector_IncomingMessageSignalCallbackImpl_PerformCallback(IncomingMessageSignalCallbackImpl self, long data) {
    // The message is wrapped with ownership false, so the Java side never frees it and the native
    // caller keeps control of its lifetime.
    self.PerformCallback(new IncomingChatMessage(data, false));
  }

  private final static native void swig_module_init();
}
