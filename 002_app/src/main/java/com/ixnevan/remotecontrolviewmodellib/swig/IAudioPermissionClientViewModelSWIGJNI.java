/*
 * Declares the native calls behind IAudioPermissionClientViewModel: forwarding a permission grant
 * and deleting the native object by pointer.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class IAudioPermissionClientViewModelSWIGJNI {
  public static final native void IAudioPermissionClientViewModel_onPermissionGranted(long jarg1, IAudioPermissionClientViewModel jarg1_);
  public static final native void delete_IAudioPermissionClientViewModel(long jarg1);
}
