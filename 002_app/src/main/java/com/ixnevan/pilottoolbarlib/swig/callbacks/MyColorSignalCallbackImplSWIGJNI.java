package com.ixnevan.pilottoolbarlib.swig.callbacks;

public class MyColorSignalCallbackImplSWIGJNI {
  public final static native long MyColorSignalCallbackImpl_SWIGUpcast(long jarg1);
  public final static native void MyColorSignalCallbackImpl_change_ownership(MyColorSignalCallbackImpl jarg1, long jarg2, boolean jarg3);
  public final static native void MyColorSignalCallbackImpl_director_connect(MyColorSignalCallbackImpl jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void delete_MyColorSignalCallbackImpl(long jarg1);
  public final static native long new_MyColorSignalCallbackImpl();

  private final static native void swig_module_init();
  static {
    swig_module_init();
  }

  public static void SwigDirector_MyColorSignalCallbackImpl_PerformCallback(MyColorSignalCallbackImpl self, int color) {
    self.PerformCallback(ParticipantColor.swigToEnum(color));
  }
}
