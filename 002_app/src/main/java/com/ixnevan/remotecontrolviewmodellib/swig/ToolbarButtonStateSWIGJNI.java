/*
 * Native getters that read a button state's int id and its enabled and visible flags through the
 * wrapper's pointer.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class ToolbarButtonStateSWIGJNI
{
  public static final native int ToolbarButtonState_id_get (long jarg1, ToolbarButtonState jarg1_);
  public static final native boolean ToolbarButtonState_enabled_get (long jarg1, ToolbarButtonState jarg1_);
  public static final native boolean ToolbarButtonState_visible_get (long jarg1, ToolbarButtonState jarg1_);
}
