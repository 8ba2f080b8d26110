/*
 * Declares native calls for the keyboard view model: input and Ctrl+Alt+Del checks, the remote
 * operating system code, and sending key input.
 */
package com.ixnevan.remotecontrollib.swig;

public abstract class IRemoteScreenKeyboardViewModelSWIGJNI {

  public final static native void delete_IRemoteScreenKeyboardViewModel(long jarg1);

  /**
   * Returns a long rather than a boolean, unlike CanSendCtrlAltDel.
   */
  public final static native long IRemoteScreenKeyboardViewModel_IsInputAllowed(long jarg1, IRemoteScreenKeyboardViewModel jarg1_);

  public final static native boolean IRemoteScreenKeyboardViewModel_CanSendCtrlAltDel(long jarg1, IRemoteScreenKeyboardViewModel jarg1_);

  public final static native int IRemoteScreenKeyboardViewModel_GetRemoteOperatingSystem(long jarg1, IRemoteScreenKeyboardViewModel jarg1_);

  public final static native void IRemoteScreenKeyboardViewModel_SendCtrlAltDel(long jarg1, IRemoteScreenKeyboardViewModel jarg1_);

  public final static native void IRemoteScreenKeyboardViewModel_SendUnicode(long jarg1, IRemoteScreenKeyboardViewModel jarg1_, int jarg2);

  /**
   * Sends a virtual key as an int with two boolean flags and a trailing int.
   */
  public final static native void IRemoteScreenKeyboardViewModel_SendVirtualKey(long jarg1, IRemoteScreenKeyboardViewModel jarg1_, int jarg2, boolean jarg3, boolean jarg4, int jarg5);
}
