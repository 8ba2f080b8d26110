/*
 * A single-argument callback for RemoteLoginViewModel events, each of which receives a string.
 * Type 0 launches a SocialLoginConfirmTask with that string in the view model's scope. Type 1
 * handles a generic error and any other type an expired activation: both log the event, set
 * loggedInState to false, and launch a LoginResultCollector with code 2 or 4.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class WebLoginCallback implements Function1 {
    public final byte type;
    public final RemoteLoginViewModel viewModel;

    public WebLoginCallback(RemoteLoginViewModel viewModel, byte type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                ((String) value).getClass();
                CoroutineUtils.launch(CoroutineUtils.scopeOf(this.viewModel), null, null, new SocialLoginConfirmTask((String) value, this.viewModel), 3);
                break;
            case 1:
                ((String) value).getClass();
                Logger3.debug("WebLoginViewModel", "OnGenericError");
                this.viewModel.loggedInState.setValue(Boolean.FALSE);
                // The collector is launched only after loggedInState has already been set to
                // false.
                CoroutineUtils.launch(CoroutineUtils.scopeOf(this.viewModel), null, null, new LoginResultCollector(this.viewModel, (byte) 2), 3);
                break;
            default:
                ((String) value).getClass();
                Logger3.debug("WebLoginViewModel", "OnActivationExpired");
                this.viewModel.loggedInState.setValue(Boolean.FALSE);
                CoroutineUtils.launch(CoroutineUtils.scopeOf(this.viewModel), null, null, new LoginResultCollector(this.viewModel, (byte) 4), 3);
                break;
        }
        // Every branch returns the same SentinelMarker instance as the function's result.
        return SentinelMarker.INSTANCE;
    }
}
