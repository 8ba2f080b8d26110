/*
 * Declares only the native deleter that IConnectFragmentViewModel.release uses.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IConnectFragmentViewModelSWIGJNI {
  public final static native void delete_IConnectFragmentViewModel(long jarg1);
}
