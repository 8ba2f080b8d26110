/*
 * Declares the JNI entry points for an audio permission view model: one reports a granted
 * permission for a native handle, and one deletes that handle.
 */
package com.ixnevan.pilot.viewer.swig.viewmodel;

import shared.IAudioPermissionClientViewModel;

public class IAudioPermissionClientViewModelSWIGJNI
{
  public static final native void IAudioPermissionClientViewModel_onPermissionGranted(long paramLong, IAudioPermissionClientViewModel paramIAudioPermissionClientViewModel);

  public static final native void delete_IAudioPermissionClientViewModel(long paramLong);
}
