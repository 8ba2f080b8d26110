package app.core;

import com.ixnevan.remotecontrollib.mru.ConnectionHistoryManager;
import com.ixnevan.remotecontrollib.swig.AccountLoginStateChangedSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LoginState;

/**
 * The connection history manager's account observer: the ConnectionHistoryManager role (kind 3) of
 * the R8-merged LoginStateListener2, written beside it with the same body (LoginStateListener2 keeps
 * its kinds). Signing out clears the connection history.
 */
public final class ConnectionHistorySignOutObserver extends AccountLoginStateChangedSignalCallbackImpl {
    public final ConnectionHistoryManager target;

    public ConnectionHistorySignOutObserver(ConnectionHistoryManager target) {
        this.target = target;
    }

    @Override
    public final void OnCallback(LoginState loginState) {
        ConnectionHistoryManager manager = this.target;
        LoginState previousState = manager.getLoginState();
        LoginState[] signedInStates = {LoginState.LoginInProgress, LoginState.NotReady_LoginPending,
                LoginState.LoggedIn};

        // History is cleared only on a move from one of the three signed-in states to
        // ReadyForLogin, not on a repeated ReadyForLogin.
        if (kotlin.collections.ArraysKt.contains(signedInStates, previousState) && loginState == LoginState.ReadyForLogin) {
            Logger.info("ConnectionHistoryManager", "Clear ConnectionHistory due to Account Sign Out");
            manager.getUiController().clearHistory();
        }

        // Stored after the check so the comparison above uses the previous state.
        manager.setLoginState(loginState);
    }
}
