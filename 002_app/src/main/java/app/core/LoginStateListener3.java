/*
 * Login state callback that calls owner.connect(context) when one chosen state is reported:
 * LoggedIn for action 0, ReadyForLogin for any other action. Other states are ignored, and connect
 * runs again on each matching report this callback receives.
 */
package app.core;

import android.content.Context;

import com.ixnevan.remotecontrollib.swig.AccountLoginStateChangedSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LoginState;

public final class LoginStateListener3 extends AccountLoginStateChangedSignalCallbackImpl {
    public final byte action;
    public final Context context;
    public final PendingConnection owner;

    public LoginStateListener3(PendingConnection pendingConnection, Context context, byte b) {
        super();
        this.action = b;
        this.owner = pendingConnection;
        this.context = context;
    }

    @Override // com.ixnevan.remotecontrollib.swig.AccountLoginStateChangedSignalCallbackImpl
    public final void OnCallback(LoginState loginState) {
        switch (this.action) {
            case 0:
                // The constant is compared against the argument with ==, so a null state never
                // matches and never throws.
                if (LoginState.LoggedIn == loginState) {
                    this.owner.connect(this.context);
                    return;
                }
                return;
            default:
                if (LoginState.ReadyForLogin == loginState) {
                    this.owner.connect(this.context);
                    return;
                }
                return;
        }
    }
}
