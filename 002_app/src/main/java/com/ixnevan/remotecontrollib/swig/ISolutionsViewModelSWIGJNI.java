/*
 * Native calls to delete a solutions view model and to report an action event named by a string.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class ISolutionsViewModelSWIGJNI {

  public final static native void delete_ISolutionsViewModel(long jarg1);

  public final static native void ISolutionsViewModel_ReportActionEvent(long jarg1, ISolutionsViewModel jarg1_, String jarg2);
}
