/*
 * Declares the JNI entry points that set the microphone-muted flag on a native audio VoIP view
 * model handle, or delete that handle.
 */
package com.ixnevan.pilot.viewer.swig.viewmodel;

import shared.IAudioVoipClientViewModel;

public class IAudioVoipClientViewModelSWIGJNI
{
  public static final native void IAudioVoipClientViewModel_SetMicMuted(long paramLong, IAudioVoipClientViewModel paramIAudioVoipClientViewModel, boolean paramBoolean);

  public static final native void delete_IAudioVoipClientViewModel(long paramLong);
}
