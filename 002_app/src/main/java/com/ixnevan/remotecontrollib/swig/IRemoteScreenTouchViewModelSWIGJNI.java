/*
 * Native calls to delete a touch view model and to send a touch event carried as six int values.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IRemoteScreenTouchViewModelSWIGJNI {

  public final static native void delete_IRemoteScreenTouchViewModel(long jarg1);

  public final static native void IRemoteScreenTouchViewModel_SendTouch(long jarg1, IRemoteScreenTouchViewModel jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int jarg7);
}
