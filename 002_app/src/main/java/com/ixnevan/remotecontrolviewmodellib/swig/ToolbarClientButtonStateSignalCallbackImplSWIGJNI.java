/*
 * Native functions for the toolbar callback implementation, plus the static method native code
 * calls to deliver a button state. That method wraps the raw pointer in a ToolbarButtonState and
 * hands it to PerformCallback. Loading the class runs the native module init.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class ToolbarClientButtonStateSignalCallbackImplSWIGJNI
{
  public static final native long new_ToolbarClientButtonStateSignalCallbackImpl ();
  public static final native void delete_ToolbarClientButtonStateSignalCallbackImpl (long jarg1);
  public static final native void ToolbarClientButtonStateSignalCallbackImpl_PerformCallback (long jarg1, ToolbarClientButtonStateSignalCallbackImpl jarg1_, long jarg2, ToolbarButtonState jarg2_);
  public static final native void ToolbarClientButtonStateSignalCallbackImpl_director_connect (ToolbarClientButtonStateSignalCallbackImpl obj, long cptr, boolean mem_own, boolean weak_global);
  public static final native void ToolbarClientButtonStateSignalCallbackImpl_change_ownership (ToolbarClientButtonStateSignalCallbackImpl obj, long cptr, boolean take_or_release);
  public static final native long ToolbarClientButtonStateSignalCallbackImpl_SWIGUpcast (long jarg1);

  public static void SwigDirector_ToolbarClientButtonStateSignalCallbackImpl_PerformCallback (ToolbarClientButtonStateSignalCallbackImpl self, long toolbarButtonParam)
  {
    ToolbarButtonState swig_toolbarButtonParam;
    // The wrapper only borrows the pointer. ToolbarButtonState never frees it, so its native data
    // lives only as long as native code keeps it.
    swig_toolbarButtonParam = new ToolbarButtonState();
    swig_toolbarButtonParam.m_SwigCPtr = toolbarButtonParam;
    self.PerformCallback(swig_toolbarButtonParam);
  }

  private static final native void swig_module_init ();
  static
  {
    swig_module_init();
  }
}
