/*
 * Runs one of four login view model actions, picked by the actionId byte, and returns
 * SentinelMarker.INSTANCE when the action completes. Action 0 launches a LoginResultCollector in
 * the view model's coroutine scope. Action 1 reads the native current view and sets loggedInState
 * to true when login is in progress. Action 2 (device limit exceeded) and every other id (wrong
 * email or password) set loggedInState to false and then launch a collector with their own byte, 3
 * or 5.
 */
package app.core;

import com.ixnevan.remotecontrollib.swig.IRemoteControlLoginViewModel;
import com.ixnevan.remotecontrollib.swig.IRemoteControlLoginViewModelSWIGJNI;

import kotlin.jvm.functions.Function0;

public final class LoginViewModelAction implements Function0 {
    public final byte actionId;
    public final RemoteLoginViewModel viewModel;

    public LoginViewModelAction(RemoteLoginViewModel remoteLoginViewModel, byte actionId) {
        this.actionId = actionId;
        this.viewModel = remoteLoginViewModel;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        SentinelMarker sentinelMarker = SentinelMarker.INSTANCE;
        RemoteLoginViewModel remoteLoginViewModel = this.viewModel;
        switch (this.actionId) {
            case 0:
                CoroutineUtils.launch(CoroutineUtils.scopeOf(remoteLoginViewModel), null, null, new LoginResultCollector(remoteLoginViewModel, (byte) 0), 3);
                return sentinelMarker;
            case 1:
                IRemoteControlLoginViewModel iRemoteControlLoginViewModel = remoteLoginViewModel.remoteLoginViewModel;
                // The native side reports the view as an int, which is mapped back to a LoginView
                // through the constants' value field below.
                int currentView = IRemoteControlLoginViewModelSWIGJNI.IRemoteControlLoginViewModel_GetCurrentView(iRemoteControlLoginViewModel.swigCPtr, iRemoteControlLoginViewModel);
                LoginView loginView = LoginView.LoginInProgressView;
                LoginView[] loginViews = (LoginView[]) LoginView.class.getEnumConstants();
                // Fast path: when the constant at index currentView carries that same value, it is
                // used directly, so value 2 at index 2 needs no scan.
                if (currentView < loginViews.length && currentView >= 0 && loginViews[currentView].value == currentView) {
                    loginView = loginViews[currentView];
                } else {
                    // Otherwise every constant is checked in order for a matching value; the first
                    // match replaces the LoginInProgressView default set above.
                    int length = loginViews.length;
                    while (true) {
                        if (i < length) {
                            LoginView candidate = loginViews[i];
                            if (candidate.value == currentView) {
                                loginView = candidate;
                                break;
                            } else {
                                i++;
                            }
                        } else {
                            // No constant has this value, so the value and the enum class are
                            // passed to ErrorThrower2 as an illegal argument.
                            ErrorThrower2.throwIllegalArgument(MessageFormatter.format(currentView, LoginView.class, "No enum ", " with value "));
                            return null;
                        }
                    }
                }
                // Only LoginInProgressView changes state here, setting loggedInState to true;
                // every other view leaves it as it was.
                switch (loginView) {
                    case LoginInProgressView:
                        Logger3.debug("WebLoginViewModel", "updateView connecting");
                        kotlinx.coroutines.flow.MutableStateFlow loggedInState = remoteLoginViewModel.loggedInState;
                        Boolean bool = Boolean.TRUE;
                        // getClass() serves as a null check, so a null flow throws here before
                        // setValue is reached.
                        loggedInState.getClass();
                        loggedInState.setValue(bool);
                        break;
                    default:
                        break;
                }
                return sentinelMarker;
            case 2:
                Logger3.debug("WebLoginViewModel", "OnAccountDeviceLimitExceeded");
                kotlinx.coroutines.flow.MutableStateFlow loggedInState2 = remoteLoginViewModel.loggedInState;
                Boolean bool2 = Boolean.FALSE;
                loggedInState2.getClass();
                loggedInState2.setValue(bool2);
                // loggedInState is already false before this collector is launched.
                CoroutineUtils.launch(CoroutineUtils.scopeOf(remoteLoginViewModel), null, null, new LoginResultCollector(remoteLoginViewModel, (byte) 3), 3);
                return sentinelMarker;
            // Any actionId other than 0, 1 or 2 ends up here and is handled as a wrong email or
            // password.
            default:
                Logger3.debug("WebLoginViewModel", "OnWrongEmailOrPasswordError");
                kotlinx.coroutines.flow.MutableStateFlow loggedInState3 = remoteLoginViewModel.loggedInState;
                Boolean bool3 = Boolean.FALSE;
                loggedInState3.getClass();
                loggedInState3.setValue(bool3);
                CoroutineUtils.launch(CoroutineUtils.scopeOf(remoteLoginViewModel), null, null, new LoginResultCollector(remoteLoginViewModel, (byte) 5), 3);
                return sentinelMarker;
        }
    }
}
