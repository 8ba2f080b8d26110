/*
 * Declares the native entry points that return view models for a session window. Each one returns
 * a native pointer as a long, which the caller has to wrap before use. All of them take one int
 * argument except the audio permission getter, which takes none.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

public abstract class SessionWindowViewModelFactoryClientSWIGJNI
{
  public static final native long PilotViewerViewModelFactoryNative_GetAudioPermissionViewModel ();
  public static final native long PilotViewerViewModelFactoryNative_GetAudioVoipViewModel (int jarg1);
  public static final native long PilotViewerViewModelFactoryNative_GetLeaveSessionClientViewModel (int jarg1);
  public static final native long PilotViewerViewModelFactoryNative_GetMarkingClientViewModel (int jarg1);
  public static final native long PilotViewerViewModelFactoryNative_GetSupportMessagesClientViewModel (int jarg1);
  public static final native long PilotViewerViewModelFactoryNative_GetTakePictureClientViewModel (int jarg1);
  public static final native long PilotViewerViewModelFactoryNative_GetToolbarClientViewModel (int jarg1);
  public static final native long PilotViewerViewModelFactoryNative_GetVideoStreamClientViewModel (int jarg1);
}
