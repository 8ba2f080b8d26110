/*
 * Declares the JNI entry points that the audio-permission wrapper calls: one frees the native
 * object, one forwards the grant event.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

public class IAudioPermissionClientViewModelSWIGJNI {
  public final static native void delete_IAudioPermissionClientViewModel(long jarg1);
  public final static native void IAudioPermissionClientViewModel_onPermissionGranted(long jarg1, IAudioPermissionClientViewModel jarg1_);
}
