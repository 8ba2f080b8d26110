/*
 * Declares one parameterless native call that returns a native view-model pointer as a long.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class ConnectFragmentViewModelFactorySWIGJNI {
  public final static native long ConnectFragmentViewModelFactory_GetConnectFragmentViewModel();
}
