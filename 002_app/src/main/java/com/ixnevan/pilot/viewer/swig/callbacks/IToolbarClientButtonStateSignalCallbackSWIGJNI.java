/*
 * Native entry points for the button-state callback and for the ButtonState struct's fields,
 * creation and deletion, plus the static hook through which native code delivers a button event to
 * a Java callback.
 */
package com.ixnevan.pilot.viewer.swig.callbacks;

public class IToolbarClientButtonStateSignalCallbackSWIGJNI {
  static {
    // Runs when the class is first used, so module setup happens before any of these native
    // methods is called.
    swig_module_init();
  }

  public final static native void IToolbarClientButtonStateSignalCallback_PerformCallback(long jarg1, IToolbarClientButtonStateSignalCallback jarg1_, int jarg2, long jarg3, ButtonState jarg3_);
  public final static native long IToolbarClientButtonStateSignalCallback_SWIGUpcast(long jarg1);
  public final static native void delete_IToolbarClientButtonStateSignalCallback(long jarg1);
  public final static native boolean ButtonState_enabled_get(long jarg1, ButtonState jarg1_);
  public final static native boolean ButtonState_visible_get(long jarg1, ButtonState jarg1_);
  public final static native void ButtonState_enabled_set(long jarg1, ButtonState jarg1_, boolean jarg2);
  public final static native void ButtonState_visible_set(long jarg1, ButtonState jarg1_, boolean jarg2);
  public final static native long new_ButtonState();
  public final static native void delete_ButtonState(long jarg1);
  public final static native long new_IToolbarClientButtonStateSignalCallback();
  public final static native void IToolbarClientButtonStateSignalCallback_change_ownership(IToolbarClientButtonStateSignalCallback obj, long cptr, boolean take_or_release);
  public final static native void IToolbarClientButtonStateSignalCallback_director_connect(IToolbarClientButtonStateSignalCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void swig_module_init();
  public static void SwigDirector_IToolbarClientButtonStateSignalCallback_PerformCallback(IToolbarClientButtonStateSignalCallback self, int id, long state) {
    // The state pointer is wrapped in a new ButtonState that owns it, so that proxy's delete or
    // finalization frees the native struct; the id integer becomes a ButtonId, and an unknown
    // value throws before the callback runs.
    self.PerformCallback(ButtonId.swigToEnum(id), new ButtonState(state, true));
  }

}
