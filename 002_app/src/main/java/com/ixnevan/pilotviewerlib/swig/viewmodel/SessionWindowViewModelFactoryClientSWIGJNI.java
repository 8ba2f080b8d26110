/*
 * Declares native factory calls that return long handles to the client view models, the same type
 * the wrapper constructors accept as cPtr. Each takes an int argument except the audio-permission
 * call, which takes none.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

public class SessionWindowViewModelFactoryClientSWIGJNI {
  public final static native long PilotViewerViewModelFactoryNative_GetVideoStreamClientViewModel(int jarg1);
  public final static native long PilotViewerViewModelFactoryNative_GetAudioPermissionViewModel();
  public final static native long PilotViewerViewModelFactoryNative_GetAudioVoipViewModel(int jarg1);
  public final static native long PilotViewerViewModelFactoryNative_GetSupportMessagesClientViewModel(int jarg1);
  public final static native long PilotViewerViewModelFactoryNative_GetMarkingClientViewModel(int jarg1);
  public final static native long PilotViewerViewModelFactoryNative_GetLeaveSessionClientViewModel(int jarg1);
  public final static native long PilotViewerViewModelFactoryNative_GetTakePictureClientViewModel(int jarg1);
  public final static native long PilotViewerViewModelFactoryNative_GetToolbarClientViewModel(int jarg1);
}
