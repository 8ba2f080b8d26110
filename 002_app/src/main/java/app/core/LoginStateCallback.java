/*
 * Starts a pending connection once the account login state reaches the state its mode waits for:
 * mode 0 waits for LoggedIn, and any other mode waits for ReadyForLogin. All other states are
 * ignored.
 */
package app.core;

import android.content.Context;

import com.ixnevan.remotecontrollib.swig.AccountLoginStateChangedSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LoginState;

public final class LoginStateCallback extends AccountLoginStateChangedSignalCallbackImpl
{
    /**
     * Fixed at construction, so one callback instance always waits for the same state.
     */
    public final byte mode;
    public final PendingConnection account;
    public final Context context;
    
    public LoginStateCallback(final PendingConnection account, final Context context, final byte mode) {
        super();
        this.mode = mode;
        this.account = account;
        this.context = context;
    }
    
    @Override
    public final void OnCallback(final LoginState loginState) {
        final byte mode = this.mode;
        switch (mode) {
            case 0: {
                // Every delivery of the awaited state calls connect, so a repeated signal connects
                // again.
                if (LoginState.LoggedIn == loginState) {
                    this.account.connect(this.context);
                }
                return;
            }
            default: {
                if (LoginState.ReadyForLogin == loginState) {
                    this.account.connect(this.context);
                }
                return;
            }
        }
    }
}
