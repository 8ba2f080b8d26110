/*
 * Declares one native call that returns a raw native pointer, held in a long, with no arguments.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class ConnectInterfaceViewModelFactorySWIGJNI {
  public final static native long ConnectInterfaceViewModelFactory_GetConnectInterfaceViewModel();
}
