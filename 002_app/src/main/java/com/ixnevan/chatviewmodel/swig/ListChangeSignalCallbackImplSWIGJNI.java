package com.ixnevan.chatviewmodel.swig;

public class ListChangeSignalCallbackImplSWIGJNI {
  static {
    // Runs once at class load, before any native method here can be called.
    swig_module_init();
  }

  public final static native void ListChangeSignalCallbackImpl_PerformCallback(long jarg1, ListChangeSignalCallbackImpl jarg1_, long jarg2, ListChangeArgs jarg2_);
  public final static native long new_ListChangeSignalCallbackImpl();
  public final static native void delete_ListChangeSignalCallbackImpl(long jarg1);
  public final static native void ListChangeSignalCallbackImpl_director_connect(ListChangeSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ListChangeSignalCallbackImpl_change_ownership(ListChangeSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public final static native long ListChangeSignalCallbackImpl_SWIGUpcast(long jarg1);
  private final static native void swig_module_init();

  /**
   * Called from native code for each list change; the args wrapper does not own the native
   * object.
   */
  public static void SwigDirector_ListChangeSignalCallbackImpl_PerformCallback(ListChangeSignalCallbackImpl self, long args) {
    self.PerformCallback(new ListChangeArgs(args, false));
  }
}
