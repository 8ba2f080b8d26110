package com.ixnevan.swigcallbacklib;

public class VoidSignalCallbackImplSWIGJNI {
  public final static native long VoidSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void VoidSignalCallbackImpl_change_ownership(VoidSignalCallbackImpl jarg1, long jarg2, boolean jarg3);
  public final static native void VoidSignalCallbackImpl_director_connect(VoidSignalCallbackImpl jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_VoidSignalCallbackImpl(long jarg1);
  public final static native long new_VoidSignalCallbackImpl();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_VoidSignalCallbackImpl_PerformCallback(VoidSignalCallbackImpl self) {
    self.PerformCallback();
  }
}
