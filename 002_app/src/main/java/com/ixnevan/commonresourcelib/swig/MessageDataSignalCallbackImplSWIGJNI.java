/*
 * Native entry points for the director-enabled callback, plus the upcall native code uses to reach
 * Java. The static initializer runs swig_module_init once, when the class loads and before any of
 * these methods can run.
 */
package com.ixnevan.commonresourcelib.swig;

public class MessageDataSignalCallbackImplSWIGJNI {
  public final static native long new_MessageDataSignalCallbackImpl();
  public final static native void delete_MessageDataSignalCallbackImpl(long jarg1);
  public final static native void MessageDataSignalCallbackImpl_PerformCallback(long jarg1, MessageDataSignalCallbackImpl jarg1_, long jarg2, DefaultMessageViewModel jarg2_);
  public final static native long MessageDataSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void MessageDataSignalCallbackImpl_director_connect(MessageDataSignalCallbackImpl obj, long cptr, boolean mem_none, boolean weak_gref);
  public final static native void MessageDataSignalCallbackImpl_change_ownership(MessageDataSignalCallbackImpl obj, long cptr, boolean take_or_release);

  public static void SwigDirector_MessageDataSignalCallbackImpl_PerformCallback(MessageDataSignalCallbackImpl jself, long jarg1) {
    // Wraps the incoming pointer with ownership false, so this temporary view model never frees
    // the native object it was handed.
    jself.PerformCallback(new DefaultMessageViewModel(jarg1, false));
  }

  static {
    swig_module_init();
  }

  private final static native void swig_module_init();
}
