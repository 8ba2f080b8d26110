package com.ixnevan.swigcallbacklib;

public class UnsignedIntSignalCallbackImplSWIGJNI {
  public final static native long UnsignedIntSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void UnsignedIntSignalCallbackImpl_change_ownership(UnsignedIntSignalCallbackImpl jarg1, long jarg2, boolean jarg3);
  public final static native void UnsignedIntSignalCallbackImpl_director_connect(UnsignedIntSignalCallbackImpl jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_UnsignedIntSignalCallbackImpl(long jarg1);
  public final static native long new_UnsignedIntSignalCallbackImpl();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_UnsignedIntSignalCallbackImpl_PerformCallback(UnsignedIntSignalCallbackImpl self, long value) {
    self.PerformCallback(value);
  }
}
