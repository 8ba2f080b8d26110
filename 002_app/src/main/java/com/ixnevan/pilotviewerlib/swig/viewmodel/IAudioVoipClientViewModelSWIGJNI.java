/*
 * Declares the JNI entry points for the VoIP wrapper; IsMicMuted returns a long handle to native
 * live data rather than a boolean, and SetMicMuted takes the new state.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

public class IAudioVoipClientViewModelSWIGJNI {
  public final static native void delete_IAudioVoipClientViewModel(long jarg1);
  public final static native long IAudioVoipClientViewModel_IsMicMuted(long jarg1, IAudioVoipClientViewModel jarg1_);
  public final static native void IAudioVoipClientViewModel_SetMicMuted(long jarg1, IAudioVoipClientViewModel jarg1_, boolean jarg2);
}
