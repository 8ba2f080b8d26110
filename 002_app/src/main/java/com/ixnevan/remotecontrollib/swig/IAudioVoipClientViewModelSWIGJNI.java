/*
 * Declares the JNI entry points that free a native audio VoIP view model and set its microphone
 * mute state, each taking the raw pointer and its wrapper.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.remotecontrolviewmodellib.swig.IAudioVoipClientViewModel;

public class IAudioVoipClientViewModelSWIGJNI
{

    public static final native void delete_IAudioVoipClientViewModel(long cPtr);

    public static final native void IAudioVoipClientViewModel_SetMicMuted(long cPtr, IAudioVoipClientViewModel viewModel, boolean muted);
}
