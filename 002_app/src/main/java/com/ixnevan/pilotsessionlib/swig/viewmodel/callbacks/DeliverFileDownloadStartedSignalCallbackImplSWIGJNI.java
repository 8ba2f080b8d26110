/*
 * Declares the native functions for the download-started callback implementation, plus the static
 * entry point that native code uses to reach the Java handler.
 */
package com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks;

public class DeliverFileDownloadStartedSignalCallbackImplSWIGJNI {
  public final static native void DeliverFileDownloadStartedSignalCallbackImpl_PerformCallback(long jarg1, DeliverFileDownloadStartedSignalCallbackImpl jarg1_, long jarg2, DeliverFileDownloadStarted jarg2_);
  public final static native void delete_DeliverFileDownloadStartedSignalCallbackImpl(long jarg1);
  public final static native long DeliverFileDownloadStartedSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native long new_DeliverFileDownloadStartedSignalCallbackImpl();

  public final static native void DeliverFileDownloadStartedSignalCallbackImpl_director_connect(DeliverFileDownloadStartedSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void DeliverFileDownloadStartedSignalCallbackImpl_change_ownership(DeliverFileDownloadStartedSignalCallbackImpl obj, long cptr, boolean take_or_release);
  private final static native void swig_module_init();
  static {
    // Native module setup runs once, when this class is first initialized.
    swig_module_init();
  }
  /**
   * Wraps the event address in a non-owning DeliverFileDownloadStarted, so deleting or finalizing
   * that wrapper never frees the native event.
   */
  public final static void SwigDirector_DeliverFileDownloadStartedSignalCallbackImpl_PerformCallback(DeliverFileDownloadStartedSignalCallbackImpl self, long arg1) {
    self.PerformCallback(new DeliverFileDownloadStarted(arg1, false));
  }
}
