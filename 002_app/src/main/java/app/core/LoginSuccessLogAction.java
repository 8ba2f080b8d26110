package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The web sign-in's success handler of the native error-result callback (AccountLoginCallback
 * OnSuccess): it only logs, the login-state signal updates the screen. The role of
 * DefaultValueSupplier's kind 19, written beside the R8-merged class with the same body (that class
 * keeps its case 19).
 */
public final class LoginSuccessLogAction implements Function0 {
    @Override
    public final Object invoke() {
        Logger3.log("WebLoginViewModel", "login successful, no UI update");
        return SentinelMarker.INSTANCE;
    }
}
