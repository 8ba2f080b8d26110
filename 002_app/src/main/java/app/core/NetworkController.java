package app.core;

import com.ixnevan.remotecontrollib.swig.AccountLoginStateChangedSignalCallbackImpl;
import com.ixnevan.remotecontrollib.swig.AccountViewModelBase;
import com.ixnevan.remotecontrollib.swig.LoginState;


/**
 * Starts and stops the network (the network control method) as the app's UI, its task and its
 * sessions come and go: the UI showing starts it (unless the EULA is still pending), the UI closing
 * and the task being removed stop it, and a session ending stops it when no screen is shown and
 * nobody is logged in or logging in. The application builds one (initializeFeatures) and hands it
 * to its watchers.
 *
 * This is the no-argument role of the R8-merged FinderPatternDetector (onUiStarted, onUiStopped,
 * release, release2 over its fields running = eulaPending, state = networkControl, handle =
 * accountViewModel), which keeps it unchanged.
 */
public final class NetworkController implements UiStateListener, Releasable, Releasable2 {
    public ActivityTracker activityManager;
    public AbstractNetworkControlMethod networkControl;
    // While the EULA is not accepted the network stays disabled.
    public boolean eulaPending;
    public AccountLoginStateChangedSignalCallbackImpl loginStateListener;
    public AccountViewModelBase accountViewModel;

    @Override
    public void onUiStarted() {
        NetworkMonitor.watchdog.uiActive = true;
        AbstractNetworkControlMethod control = this.networkControl;
        Logger3.log("AbstractNetworkControlMethod", "onUIStarted");
        // start is only called while control.isRunning() is false.
        if (!control.isRunning()) {
            control.start(this.eulaPending);
        }
    }

    @Override
    public void onUiStopped() {
        NetworkMonitor.watchdog.uiActive = false;
        Logger3.log("AbstractNetworkControlMethod", "onUIStopped");
        this.networkControl.onUiStopped();
    }

    /** The app's task was removed. */
    @Override
    public void release() {
        Logger3.log("AbstractNetworkControlMethod", "onTaskRemoved");
        this.networkControl.stop();
    }

    /**
     * A session shut down. onUiStopped runs only when a tracker exists, no activity is resumed, and
     * the login state is neither LoggedIn nor LoginInProgress; a null account also counts as not
     * logged in.
     */
    @Override
    public void release2() {
        AbstractNetworkControlMethod control = this.networkControl;
        AccountViewModelBase account = this.accountViewModel;
        Logger3.log("AbstractNetworkControlMethod", "onSessionShutdown");
        ActivityTracker tracker = (ActivityTracker) control.activityTracker;
        if (tracker != null && tracker.resumedActivity == null) {
            LoginState loginState = account != null ? account.getLoginState() : null;
            if (loginState != LoginState.LoggedIn && loginState != LoginState.LoginInProgress) {
                control.onUiStopped();
            }
        }
    }
}
