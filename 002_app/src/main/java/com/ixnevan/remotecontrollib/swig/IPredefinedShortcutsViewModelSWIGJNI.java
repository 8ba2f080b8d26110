/*
 * Native calls to delete a predefined-shortcuts view model and to report an int event to it.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IPredefinedShortcutsViewModelSWIGJNI {

  public final static native void delete_IPredefinedShortcutsViewModel(long jarg1);

  public final static native void IPredefinedShortcutsViewModel_ReportEvent(long jarg1, IPredefinedShortcutsViewModel jarg1_, int jarg2);
}
