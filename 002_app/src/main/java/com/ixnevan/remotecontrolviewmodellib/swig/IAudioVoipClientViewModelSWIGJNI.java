/*
 * Declares the native calls for the VoIP view model: reading the mic-muted live-data pointer,
 * setting the muted flag and deleting the native object.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class IAudioVoipClientViewModelSWIGJNI {
  public static final native long IAudioVoipClientViewModel_IsMicMuted(long jarg1, IAudioVoipClientViewModel jarg1_);
  public static final native void IAudioVoipClientViewModel_SetMicMuted(long jarg1, IAudioVoipClientViewModel jarg1_, boolean jarg2);
  public static final native void delete_IAudioVoipClientViewModel(long jarg1);
}
