/*
 * Declares the native lookups that return raw addresses of the session window's view models:
 * toolbar, video stream, marking, audio, audio permission, leave session and support messages.
 * Each takes an int argument except the audio permission lookup, which takes none.
 */
package com.ixnevan.remotecontrollib.swig;

public class SessionWindowViewModelFactoryClientSWIGJNI {
  public final static native long SessionWindowViewModelFactoryClient_getToolbarClientViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactoryClient_getVideoStreamClientViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactoryClient_getMarkingClientViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactoryClient_getAudioVoipViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactoryClient_getAudioPermissionViewModel();
  public final static native long SessionWindowViewModelFactoryClient_getLeaveSessionViewModel(int jarg1);
  public final static native long SessionWindowViewModelFactoryClient_getSupportMessagesClientViewModel(int jarg1);
}
