/*
 * Native entry points that delete a navigation view model and report a screen view with an int
 * argument.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class INavigationViewModelSWIGJNI {

  public final static native void delete_INavigationViewModel(long jarg1);

  public final static native void INavigationViewModel_ReportScreenView(long jarg1, INavigationViewModel jarg1_, int jarg2);
}
