/*
 * One-shot callback for a request to start the host app on the computer named hostName. On error
 * it logs a timeout and shows a toast that names the host. On success, if the connector already
 * has a session connecting or running, it only shows a toast. Otherwise it checks loginData,
 * queues a progress dialog on the main executor and asks the shared ConnectionManager to connect.
 */
package app.core;

import android.content.Context;

import com.ixnevan.swigcallbacklib.VoidResultOneTimeCallback;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ComputerConnectCallback extends VoidResultOneTimeCallback
{
    public final ComputerConnector connector;
    public final Context context;
    public final String hostName;
    public final LoginDataProvider loginData;

    public ComputerConnectCallback(ComputerConnector computerConnector, Context context, String hostName, LoginDataProvider loginDataProvider) {
        super();
        this.connector = computerConnector;
        this.context = context;
        this.hostName = hostName;
        this.loginData = loginDataProvider;
    }

    @Override
    public final void internalOnError() {
        Logger3.info("ComputerConnector", "Starting Host app timed out");
        String hostApplicationStartTimeout = context.getString(R.string.tv_startingHostAppTimeout, this.hostName);
        Context appContext = AppHelper.appContext;

        // A toast can only be shown through AppHelper.appContext, and when that is null the
        // message is logged and the user sees nothing.
        if (appContext != null) {
            AppHelper.showToast(appContext, hostApplicationStartTimeout);
        } else {
            Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
        }
    }

    @Override
    public final void internalOnSuccess() {
        Logger3.info("ComputerConnector", "Host app started");

        // connector must be a SessionManager at runtime, otherwise this cast fails.
        SessionManager sessionManager = (SessionManager) this.connector;
        // An existing or pending session means no new connection is started, and the user is only
        // told that the host app is running.
        if (sessionManager.connecting.get() || sessionManager.sessionRunning.get()) {
            String joinSessionFromSupporterAppPossible = context.getString(R.string.tv_hostAppStarted, this.hostName);

            Context appContext = AppHelper.appContext;
            if (appContext != null) {
                AppHelper.showToast(appContext, joinSessionFromSupporterAppPossible);
                return;
            } else {
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
                return;
            }
        }

        LoginDataProvider loginDataProvider = this.loginData;
        // Invalid login data stops the method before any dialog is shown.
        if (!loginDataProvider.isValid()) {
            Logger3.error("Connector", "Invalid login data!");
            return;
        }

        Object[] objArr = new Object[0];
        // The progress dialog is queued before connect is called, and the empty array means the
        // string has no format arguments.
        TaskExecutor.MAIN.execute(new ProgressDialogTask(R.string.tv_connectingPleaseWait, objArr));

        ConnectionManager manager = ConnectionManager.instance;
        if (manager != null) {
            manager.connect(loginDataProvider);
        } else {
            // throw null guarantees that control never continues past a missing instance, even if
            // the preceding call returns.
            ObjectUtils.throwUninitializedProperty("instance");
            throw null;
        }
    }
}
