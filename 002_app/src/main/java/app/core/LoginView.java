package app.core;

/**
 * The native login view model's current view (IRemoteControlLoginViewModel GetCurrentView, mapped
 * by value in LoginViewModelAction kind 1). Written from that caller, with the one view it names:
 * the sign-in in progress.
 */
public enum LoginView {
    LoginInProgressView(0);

    public final int value;

    LoginView(int value) {
        this.value = value;
    }
}
