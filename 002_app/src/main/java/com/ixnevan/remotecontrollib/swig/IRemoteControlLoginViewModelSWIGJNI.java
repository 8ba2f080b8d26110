/*
 * Declares native calls for the remote-control login view model: reading the current view as an
 * int, registering callbacks for state changes, login errors and social-login confirmation, and
 * passing social-login responses or URL tokens as strings.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.commonviewmodel.swig.IAccountLoginErrorResultCallback;
import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;

public abstract class IRemoteControlLoginViewModelSWIGJNI {

  /**
   * Returns the current view as a plain int, with no enum mapping in this layer.
   */
  public final static native int IRemoteControlLoginViewModel_GetCurrentView(long jarg1, IRemoteControlLoginViewModel jarg1_);

  public final static native void IRemoteControlLoginViewModel_RegisterForLoginStateChanges(long jarg1, IRemoteControlLoginViewModel jarg1_, long jarg2, VoidSignalCallback jarg2_);

  public final static native void IRemoteControlLoginViewModel_RegisterForLoginErrorResult(long jarg1, IRemoteControlLoginViewModel jarg1_, long jarg2, IAccountLoginErrorResultCallback jarg2_);

  /**
   * The confirmation callback is a StringSignalCallback, so it carries a string, unlike the void
   * state-change callback.
   */
  public final static native void IRemoteControlLoginViewModel_RegisterForSocialLoginConfirmation(long jarg1, IRemoteControlLoginViewModel jarg1_, long jarg2, StringSignalCallback jarg2_);

  public final static native void IRemoteControlLoginViewModel_ProcessSocialLogInResponse(long jarg1, IRemoteControlLoginViewModel jarg1_, String jarg2);

  public final static native void IRemoteControlLoginViewModel_StartUrlTokenLogIn(long jarg1, IRemoteControlLoginViewModel jarg1_, String jarg2);

  public final static native void delete_IRemoteControlLoginViewModel(long jarg1);
}
