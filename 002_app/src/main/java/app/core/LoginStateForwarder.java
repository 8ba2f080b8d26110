package app.core;

import com.ixnevan.remotecontrollib.swig.AccountLoginStateChangedSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.LoginState;

import kotlin.jvm.functions.Function1;

/**
 * Hands every login state change of an account view model to a function. This is kind 0 of the
 * R8-merged LoginStateListener2, which keeps it unchanged.
 */
public final class LoginStateForwarder extends AccountLoginStateChangedSignalCallbackImpl {
    public final Function1<LoginState, ?> onChange;

    public LoginStateForwarder(Function1<LoginState, ?> onChange) {
        super();
        this.onChange = onChange;
    }

    @Override
    public final void OnCallback(LoginState loginState) {
        onChange.invoke(loginState);
    }
}
