/*
 * Declares the native entry points for a button-state signal callback and its ButtonState record.
 * They create and delete the native objects, link a Java subclass to its native director, move
 * ownership, invoke the callback, cast to the base pointer, and read or write the enabled and
 * visible flags. Each call passes a raw native address together with its Java wrapper. Native code
 * calls back into Java through the static director method, which turns the raw int and pointer
 * into Java types before dispatching.
 */
package com.ixnevan.remotecontrollib.swig;

public class IToolbarClientButtonStateSignalCallbackSWIGJNI {
  public final static native long new_IToolbarClientButtonStateSignalCallback();
  public final static native void delete_IToolbarClientButtonStateSignalCallback(long jarg1);
  public final static native void IToolbarClientButtonStateSignalCallback_director_connect(IToolbarClientButtonStateSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IToolbarClientButtonStateSignalCallback_change_ownership(IToolbarClientButtonStateSignalCallback obj, long cptr, boolean take_or_release);
  public final static native void IToolbarClientButtonStateSignalCallback_PerformCallback(long jarg1, IToolbarClientButtonStateSignalCallback jarg1_, int jarg2, long jarg3, ButtonState jarg3_);
  public final static native long IToolbarClientButtonStateSignalCallback_SWIGUpcast(long jarg1);
  public final static native long new_ButtonState();
  public final static native void delete_ButtonState(long jarg1);
  public final static native void ButtonState_enabled_set(long jarg1, ButtonState jarg1_, boolean jarg2);
  public final static native boolean ButtonState_enabled_get(long jarg1, ButtonState jarg1_);
  public final static native void ButtonState_visible_set(long jarg1, ButtonState jarg1_, boolean jarg2);
  public final static native boolean ButtonState_visible_get(long jarg1, ButtonState jarg1_);

  // Called from native code when the director callback fires
  public static void SwigDirector_IToolbarClientButtonStateSignalCallback_PerformCallback(IToolbarClientButtonStateSignalCallback jself, int buttonId, long buttonState) {
    // The int is converted with ButtonId.swigToEnum, and the state pointer is wrapped with true as
    // the ownership flag before PerformCallback runs.
    jself.PerformCallback(ButtonId.swigToEnum(buttonId), new ButtonState(buttonState, true));
  }

  public final static native void swig_module_init();

  static {
    // Runs the native module setup once, when the class is first loaded, before any native
    // declared here is reached through this class.
    swig_module_init();
  }
}
