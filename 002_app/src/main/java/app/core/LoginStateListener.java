/*
 * Waits for a login state change and, only when the new state is LoggedIn, asks the pending
 * connection to connect using the stored context. Every other state is ignored.
 */
package app.core;

import android.content.Context;

import com.ixnevan.remotecontrollib.swig.LoginState;

public final class LoginStateListener extends LoginStateAdapter {
  public final PendingConnection callback;
  public final Context context;

  public LoginStateListener(PendingConnection pendingConnection, Context context) {
    this.callback = pendingConnection;
    this.context = context;
  }

  @Override
  public final void onLoginStateChanged(LoginState loginState) {
    if(LoginState.LoggedIn == loginState) {
      callback.connectByType(context);
    }
  }
}
