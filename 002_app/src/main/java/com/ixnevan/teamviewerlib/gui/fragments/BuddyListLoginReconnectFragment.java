/*
 * Reuses the login form as a read-only reconnect screen by disabling every control after the
 * parent builds the view. In k() it swaps the parent's connectivity listener for its own reconnect
 * listener. If the buddy store is already logged in, it pops itself off the back stack. Otherwise
 * it posts an offline, connecting or connected status and shows an internet-lost dialog when
 * offline. l() unregisters the reconnect listener, and m() dismisses the dialog.
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityAssist;
import com.ixnevan.teamviewerlib.Connectivity.KeepAliveState;
import com.ixnevan.teamviewerlib.account.BuddyStore;
import com.ixnevan.teamviewerlib.account.KeepAliveListener;
import com.ixnevan.teamviewerlib.event.EventBus;
import com.ixnevan.teamviewerlib.event.EventListener;
import com.ixnevan.teamviewerlib.event.KeepAliveEvent;
import com.ixnevan.teamviewerlib.event.ReconnectKeepAliveEvent;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;

public class BuddyListLoginReconnectFragment extends BuddyListLoginFragment implements IBackStackFragment {
	/**
	 * Evaluated at construction, so getKeepAlive() must return a non-null manager when the
	 * fragment is created.
	 */
	final BuddyStore keepAlive = TVApplication.getInstance().getKeepAlive().getBuddyStore();
	protected Runnable reconnectAction = new ReconnectRunnable(this);
	private AlertDialog internetLostDialog;

	private final EventListener reconnectListener = new ReconnectConnectivityListener(this);

	final KeepAliveListener reconnectLoginCallback = new ReconnectLoginCallback(this);

	/**
	 * Uses the same ordered checks as tryAutoLogin, but without the autoLoginRequested gate and
	 * without logging in; it only posts the matching status runnable to the UI thread.
	 */
	final void updateReconnectStatus() {
		ActionBarActivity activity = TVApplication.getInstance().getMainActivity();
		if (activity == null) {
			return;
		}

		if (!ConnectivityAssist.getInstance().isInternetAvailable()) {
			activity.runOnUiThread(new ReconnectOfflineRunnable(this));
			return;
		}
		if (ConnectivityAssist.getInstance().getKeepAliveState() == KeepAliveState.connectingToKeepAlive) {
			activity.runOnUiThread(new ReconnectConnectingRunnable(this));
			return;
		}
		if (ConnectivityAssist.getInstance().getKeepAliveState() == KeepAliveState.connectedToKeepAlive && activity != null) {
			activity.runOnUiThread(new ReconnectConnectedRunnable(this));
		}
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The lookups below need super.a() to return a view, which happens only when the
		// keep-alive manager exists.
		View view = super.a(inflater, container, savedInstanceState);

		//重新連接界面禁止輸入
		view.findViewById(IdRes.plAccountName).setEnabled(false);
		view.findViewById(IdRes.plAccountPassword).setEnabled(false);
		view.findViewById(IdRes.plAutoLogin).setEnabled(false);
		view.findViewById(IdRes.plConnectButton).setEnabled(false);
		view.findViewById(IdRes.plRegisterButton).setEnabled(false);
		
		return view;
	}

	protected final void popBackStack() {
		ActionBarActivity activity = TVApplication.getInstance().getMainActivity();
		if (activity != null) {
			activity.getBackStackHelper().popBackStack();
		} else {
			Logger.error("BuddyListLoginReconnectFragment", "popBackstack(): MainActivity is NULL");
		}
	}

	@Override
	public void k() {
		super.k();

		// super.k() has just registered the parent listener; removing it leaves only
		// reconnectListener reacting while this screen is active.
		if (!EventBus.getInstance().unregister(connectivityListener)) {
			Logger.warn("BuddyListLoginReconnectFragment", "unregister connectivity changed listener failed");
		}
		// Already logged in means there is nothing to reconnect, so the screen leaves through the
		// back stack.
		if (keepAlive.isLoggedIn()) {
			popBackStack();
		} else {
			// change listener to be ready to handle reconnects
			if (!EventBus.getInstance().register(reconnectListener, new KeepAliveEvent())) {
				Logger.warn("BuddyListLoginReconnectFragment", "register connectivity changed listener failed");
			}
			if (!EventBus.getInstance().register(reconnectListener, new ReconnectKeepAliveEvent())) {
				Logger.warn("BuddyListLoginReconnectFragment", "register connectivity changed listener to ReconnectKeepAlive failed");
			}

			updateReconnectStatus();

			if (!ConnectivityAssist.getInstance().isInternetAvailable()) {
				ActionBarActivity activity = TVApplication.getInstance().getMainActivity();
				// A dialog is built only when none exists or the last one is no longer showing, so
				// repeated k() calls do not stack dialogs.
				if (activity != null && (internetLostDialog == null || !internetLostDialog.isShowing())) {
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setMessage(ResString.diaInternetLost).setCancelable(true).setNeutralButton(android.R.string.ok, new InternetLostDialogListener(this));
					internetLostDialog = builder.create();
					if (!internetLostDialog.isShowing()) {
						internetLostDialog.show();
					}
				}
			}
		}
	}

	@Override
	public void l() {
		super.l();

		if (!EventBus.getInstance().unregister(reconnectListener)) {
			Logger.warn("BuddyListLoginReconnectFragment", "unregister connectivity changed listener failed");
		}
	}

	@Override
	public void m() {
		super.m();
		// Clearing the reference after dismissing makes a later k() build a fresh dialog.
		if (internetLostDialog != null) {
			internetLostDialog.dismiss();
		}
		internetLostDialog = null;
	}
}
