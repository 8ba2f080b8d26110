/*
 * Adapts the login result callback to five handlers passed in at construction. Each overridden
 * result method forwards straight to one handler and passes on the token or message when the
 * result carries one. Handlers are final and stored as given, so a null handler throws a
 * NullPointerException only when its own outcome is reported.
 */
package app.core;

import com.ixnevan.commonviewmodel.swig.AccountLoginErrorResultCallback;

public final class AccountLoginCallback extends AccountLoginErrorResultCallback {
    public final LoginSuccessLogAction onSuccessHandler;
    public final WebLoginCallback genericErrorHandler;
    public final LoginViewModelAction deviceLimitHandler;
    public final WebLoginCallback activationExpiredHandler;
    public final LoginViewModelAction wrongCredentialsHandler;

    public AccountLoginCallback(LoginSuccessLogAction onSuccess,
                                WebLoginCallback onGenericError,
                                LoginViewModelAction onDeviceLimit,
                                WebLoginCallback onActivationExpired,
                                LoginViewModelAction onWrongEmailOrPassword) {
        super();
        this.onSuccessHandler = onSuccess;
        this.genericErrorHandler = onGenericError;
        this.deviceLimitHandler = onDeviceLimit;
        this.activationExpiredHandler = onActivationExpired;
        this.wrongCredentialsHandler = onWrongEmailOrPassword;
    }

    /**
     * The device-limit and wrong-credentials outcomes carry no data, so their handlers take no
     * arguments. Activation-expired and generic-error forward their String unchanged.
     */
    @Override
    public final void OnAccountDeviceLimitExceeded() {
        this.deviceLimitHandler.invoke();
    }

    @Override
    public final void OnActivationExpired(String token) {
        this.activationExpiredHandler.invoke(token);
    }

    @Override
    public final void OnGenericError(String message) {
        this.genericErrorHandler.invoke(message);
    }

    @Override
    public final void OnSuccess() {
        this.onSuccessHandler.invoke();
    }

    @Override
    public final void OnWrongEmailOrPasswordError() {
        this.wrongCredentialsHandler.invoke();
    }
}
