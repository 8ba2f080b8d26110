/*
 * Base fragment for buddy-list screens that, each time k() runs, either treats the account as
 * offline or reconnects. The offline path clears the stored credentials and calls the onOffline
 * hook. The other path registers one listener for keep-alive and buddy-list connectivity events,
 * then posts an OnConnectedRunnable or shows the reconnect fragment. refreshConnectionState logs
 * in again, or calls onOnline, depending on the login and connectivity states.
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;

import com.ixnevan.teamviewerlib.CacheManager;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityAssist;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityState;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.account.BuddyStore;
import com.ixnevan.teamviewerlib.account.KeepAliveListener;
import com.ixnevan.teamviewerlib.account.LoginState;
import com.ixnevan.teamviewerlib.event.BuddyListConnectivityEvent;
import com.ixnevan.teamviewerlib.event.EventBus;
import com.ixnevan.teamviewerlib.event.EventListener;
import com.ixnevan.teamviewerlib.event.KeepAliveEvent;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;
import com.ixnevan.teamviewerlib.settings.Settings;

/**
 * Base Fragment for the Buddylist. This Class reconnects or shows the login screen and calls onOnline() or onOffline() depending
 * on the account state.
 * 
 */
public class BLFragment extends Fragment implements IBackStackFragment
{
    final String TAG = "BLFragment";
    /**
     * Fetched once, when the fragment object is built, and shared by every method here and by
     * subclasses through these calls.
     */
    private final BuddyStore accountData = TVApplication.getInstance().getAccountManager().getBuddyStore();

    /**
     * Listener passed when logging in.
     */
    private final KeepAliveListener loginListener = new LoginResultListener(this);

    /**
     * The same instance is registered for both event types in k() and removed by a single
     * unregister call in l().
     */
    private final EventListener connectivityListener = new ConnectivityChangedListener(this);

    @Override
    public void k() {
        super.k();

        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(g());
        // Goes offline when not logged in without the auto-login preference (default false), or when
        // the store requires a new login; otherwise it reconnects.
        if ((!settings.getBoolean("PL_AUTO_LOGIN", false) && !accountData.isLoggedIn()) || accountData.isLoginRequired()) {
            clearCredentials();
            onOffline();

        }
        else {
            // The logging-in flag is reset before listeners are registered and a reconnect is
            // tried.
            accountData.setLoggingIn(false);

            // register for connectivity changes
            if (!EventBus.getInstance().register(connectivityListener, new KeepAliveEvent()))
            {
                // A failed registration only logs a warning, and k() goes on to reconnect anyway.
                Logger.warning(TAG, "register connectivity changed listener failed");
            }

            if (!EventBus.getInstance().register(connectivityListener, new BuddyListConnectivityEvent()))
            {
                Logger.warning(TAG, "register buddylist connectivity changed listener failed");
            }

            // check/reconnect
            reconnectOrLogin();
        }
    }

    /**
     * reconnects or navigates to the login Fragment.
     */
    private void reconnectOrLogin() {
        // With the keep-alive connection up, OnConnectedRunnable is queued on the hosting
        // activity's UI thread. Any other state shows the reconnect fragment through showFragment,
        // which first offers it to the activity's back handler.
        if (ConnectivityAssist.getInstance().getState() == ConnectivityState.connectedToKeepAlive) {
            g().runOnUiThread(new OnConnectedRunnable(this));
        }
        else {

            ((ActionBarActivity) g()).showFragment(new BuddyListLoginReconnectFragment());
        }
    }

    /**
     * Drops the login listener and empties the user name and password in the store. The saved
     * password under PL_PASSWORD is emptied in both the app Settings and the default shared
     * preferences; commit() writes synchronously.
     */
    public void clearCredentials() {
        accountData.setLoginListener((KeepAliveListener) null);
        accountData.setPassword("");
        accountData.setUsername("");

        Settings.getInstance().putString("PL_PASSWORD", "");
        PreferenceManager.getDefaultSharedPreferences(g()).edit().putString("PL_PASSWORD", "").commit();
    }

    @Override
    public void l() {
        super.l();

        final EventBus eventBus = EventBus.getInstance();
        // A failed unregister is only logged, and teardown is not stopped.
        if (!eventBus.unregister(connectivityListener))
        {
            Logger.warning(TAG, "unregister connectivity changed listener failed");
        }
    }

    protected void refreshConnectionState() {
        // Login starts only when the store is offline and the keep-alive connection is up. The
        // cache is reset just before. An online store calls onOnline, and any other combination
        // does nothing.
        if (accountData != null && accountData.getState() == LoginState.offline
                && ConnectivityAssist.getInstance().getState() == ConnectivityState.connectedToKeepAlive) {
            CacheManager.getInstance().reset();
            accountData.login(loginListener);
        }
        else if (accountData != null && accountData.getState() == LoginState.online) {
            onOnline();
        }
    }

    /**
     * Empty hook that subclasses override; refreshConnectionState calls it when the store is
     * already online.
     */
    protected void onOnline() {

    }

    /**
     * Empty hook that subclasses override; k() calls it after the credentials are cleared.
     */
    protected void onOffline() {

    }
}
