/*
 * Native functions for the base toolbar callback: freeing it, invoking OnCallback with a button
 * state passed as pointer and wrapper, and upcasting its pointer.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public class ToolbarClientButtonStateSignalCallbackSWIGJNI
{
  public static final native void delete_ToolbarClientButtonStateSignalCallback (long jarg1);
  public static final native void ToolbarClientButtonStateSignalCallback_OnCallback (long jarg1, ToolbarClientButtonStateSignalCallback jarg1_, long jarg2, ToolbarButtonState jarg2_);
  public static final native long ToolbarClientButtonStateSignalCallback_SWIGUpcast (long jarg1);
}
