/*
 * Declares the JNI factory entry points that return view models as native long values. Every
 * getter except the audio-permission one takes an int argument, which is passed straight to native
 * code.
 */
package com.ixnevan.pilot.viewer.swig.viewmodel;

public class SessionWindowViewModelFactoryClientSWIGJNI
{
  public static final native long PilotViewerViewModelFactoryNative_GetAudioPermissionViewModel();

  public static final native long PilotViewerViewModelFactoryNative_GetAudioVoipViewModel(int paramInt);

  public static final native long PilotViewerViewModelFactoryNative_GetLeaveSessionViewModel(int paramInt);

  public static final native long PilotViewerViewModelFactoryNative_GetMarkingClientViewModel(int paramInt);

  public static final native long PilotViewerViewModelFactoryNative_GetSupportMessagesClientViewModel(int paramInt);

  public static final native long PilotViewerViewModelFactoryNative_GetToolbarClientViewModel(int paramInt);

  public static final native long PilotViewerViewModelFactoryNative_GetVideoStreamClientViewModel(int paramInt);
}
