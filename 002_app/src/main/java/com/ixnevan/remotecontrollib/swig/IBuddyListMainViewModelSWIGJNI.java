/*
 * Native deleter plus one call that reports an int event code against the wrapper's pointer.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IBuddyListMainViewModelSWIGJNI {
  public final static native void delete_IBuddyListMainViewModel(long jarg1);
  public final static native void IBuddyListMainViewModel_ReportEvent(long jarg1, IBuddyListMainViewModel jarg1_, int jarg2);
}
