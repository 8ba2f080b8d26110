/*
 * Native bindings for toolbar button state and its callback: field accessors and lifetime calls
 * for ButtonState; lifetime, upcast, ownership and director calls for the callback; and a static
 * entry through which native code delivers callbacks to Java.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class IToolbarClientButtonStateSignalCallbackSWIGJNI {
  public final static native boolean ButtonState_enabled_get(long jarg1, ButtonState jarg1_);
  public final static native void ButtonState_enabled_set(long jarg1, ButtonState jarg1_, boolean jarg2);
  public final static native boolean ButtonState_visible_get(long jarg1, ButtonState jarg1_);
  public final static native void ButtonState_visible_set(long jarg1, ButtonState jarg1_, boolean jarg2);
  public final static native long new_ButtonState();
  public final static native void delete_ButtonState(long jarg1);
  public final static native void IToolbarClientButtonStateSignalCallback_PerformCallback(long jarg1, IToolbarClientButtonStateSignalCallback jarg1_, int jarg2, long jarg3, ButtonState jarg3_);
  public final static native long IToolbarClientButtonStateSignalCallback_SWIGUpcast(long jarg1);
  public final static native long new_IToolbarClientButtonStateSignalCallback();
  public final static native void delete_IToolbarClientButtonStateSignalCallback(long jarg1);
  public final static native void IToolbarClientButtonStateSignalCallback_change_ownership(IToolbarClientButtonStateSignalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void IToolbarClientButtonStateSignalCallback_director_connect(IToolbarClientButtonStateSignalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);

  static {
    swig_module_init();
  }

  private final static native void swig_module_init();
  /**
   * Converts the raw id with ButtonId.swigToEnum and wraps the state pointer as an owned
   * ButtonState, so the Java wrapper frees that native state when released.
   */
  public static void SwigDirector_IToolbarClientButtonStateSignalCallback_PerformCallback(IToolbarClientButtonStateSignalCallback self, int id, long state) {
    self.PerformCallback(ButtonId.swigToEnum(id), new ButtonState(state, true));
  }

}
