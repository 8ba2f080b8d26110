/*
 * Shows an account login form, fills it from stored settings and logs in through the buddy store
 * once the keep-alive connection is up. a() inflates the view and wires the listeners. k()
 * refreshes the form and registers connectivityListener for KeepAliveEvent and
 * ReconnectKeepAliveEvent, and l() unregisters it. c() saves the account name, the password (only
 * when auto-login is checked) and the auto-login flag. Auto-login takes two steps:
 * refreshLoginView sets autoLoginRequested when the flag and a password are present, and
 * tryAutoLogin then logs in only if the keep-alive state is connected. SessionStats starts on a
 * login from a visible form and stops in c().
 */
package com.ixnevan.teamviewerlib.gui.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.Menus;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.SessionStats;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityAssist;
import com.ixnevan.teamviewerlib.Connectivity.KeepAliveState;
import com.ixnevan.teamviewerlib.account.BuddyStore;
import com.ixnevan.teamviewerlib.account.KeepAliveListener;
import com.ixnevan.teamviewerlib.event.EventBus;
import com.ixnevan.teamviewerlib.event.EventListener;
import com.ixnevan.teamviewerlib.event.KeepAliveEvent;
import com.ixnevan.teamviewerlib.event.ReconnectKeepAliveEvent;
import com.ixnevan.teamviewerlib.keepalive.KeepAliveManager;
import com.ixnevan.teamviewerlib.gui.ConfirmingCallback;
import com.ixnevan.teamviewerlib.gui.MainActivity;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;
import com.ixnevan.teamviewerlib.settings.SecureSettings;

public class BuddyListLoginFragment extends Fragment {
	View contentView;
	/**
	 * Assigned in a() from the keep-alive manager's buddy store; it stays null if that manager is
	 * null, so attemptLogin depends on a() having found a manager.
	 */
	private BuddyStore accountManager;

	/**
	 * Set to true by refreshLoginView when auto-login is enabled and a password was found;
	 * tryAutoLogin does nothing while it is false, and nothing in this class resets it.
	 */
	private boolean autoLoginRequested = false;

	/**
	 * Created once per instance and attached to the buttons in a(); m() nulls these two
	 * references.
	 */
	private View.OnClickListener connectClickListener = new ConnectClickListener(this);
	private View.OnClickListener registerClickListener = new RegisterClickListener(this);
	protected Runnable onLoginSuccess = new LoginSuccessRunnable(this);
	private Runnable onLoginFailure = new LoginFailureRunnable(this);

	/**
	 * Registered for two event types in k() and removed with one unregister call in l(); the
	 * reconnect subclass unregisters it again right after k().
	 */
	protected final EventListener connectivityListener = new LoginConnectivityListener(this);
	


	/**
	 * Proceeds only when the keep-alive state is connectedToKeepAlive and both fields are
	 * non-empty; each failed check only logs an error and returns.
	 */
	private void attemptLogin() {
		if (ConnectivityAssist.getInstance().getKeepAliveState() == KeepAliveState.connectedToKeepAlive) {
			EditText uAccountName = (EditText) contentView.findViewById(IdRes.plAccountName);
			String sAccountName = uAccountName.getText().toString();
			if (sAccountName.length() == 0) {
				Logger.error("BuddyListLoginFragment", "onLoginClick loginName empty");
			} else {
				EditText uPassword = (EditText) contentView.findViewById(IdRes.plAccountPassword);
				String sPassword = uPassword.getText().toString();
				if (sPassword.length() != 0) {
					// Hides the soft keyboard from both fields' windows before the login request
					// is sent.
					InputMethodManager keyboard = (InputMethodManager) g().getSystemService(Context.INPUT_METHOD_SERVICE);
					keyboard.hideSoftInputFromWindow(uPassword.getWindowToken(), 0);
					keyboard.hideSoftInputFromWindow(uAccountName.getWindowToken(), 0);

					// Name and password must be set on the store before login(), whose
					// ConfirmingCallback wraps the success and failure runnables.
					accountManager.setAccountName(sAccountName);
					accountManager.setPassword(sPassword);
					accountManager.login((KeepAliveListener) new ConfirmingCallback(g(), onLoginSuccess, onLoginFailure));

					// Starts a stats session only when the name field is on screen and none is
					// running, so repeated logins keep the current session.
					if (uAccountName.isShown() && !SessionStats.getInstance().isRunning()) {
						SessionStats.getInstance().start();
					}
				} else {
					Logger.error("BuddyListLoginFragment", "onLoginClick password empty");
				}
			}
		} else {
			Logger.error("BuddyListLoginFragment", "login: keepalive is offline");
		}
	}
	
	/**
	 * Each value is read from two sources. A non-empty value in the default SharedPreferences wins
	 * and is blanked right away, so it is used only once. Otherwise the value comes from
	 * SecureSettings, where c() stores it. Example: prefs name "ann" gives "ann" and leaves "" in
	 * prefs; prefs name "" with secure name "bob" gives "bob".
	 */
	private void refreshLoginView() {
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(g());
		SecureSettings s = SecureSettings.getInstance();
		String sLoginName = sp.getString("PL_ACCOUNTNAME", "");
		if (sLoginName.length() > 0) {
			SharedPreferences.Editor spe = sp.edit();
			spe.putString("PL_ACCOUNTNAME", "");
			spe.commit();
			Logger.info("BuddyListLoginFragment", "init view done");
		} else {
			sLoginName = s.getString("PL_ACCOUNTNAME", "");
		}
		String sPassword = sp.getString("PL_PASSWORD", "");
		if (sPassword.length() > 0) {
			SharedPreferences.Editor spe = sp.edit();
			spe.putString("PL_PASSWORD", "");
			spe.commit();
			Logger.info("BuddyListLoginFragment", "init view done");
		} else {
			sPassword = s.getString("PL_PASSWORD", "");
		}
		// Defaults to true when the key has never been written.
		boolean bAutoLogin = sp.getBoolean("PL_AUTO_LOGIN", true);

		EditText uAccountName = (EditText) contentView.findViewById(IdRes.plAccountName);
		EditText uPassword = (EditText) contentView.findViewById(IdRes.plAccountPassword);
		CheckBox uAutoLogin = (CheckBox) contentView.findViewById(IdRes.plAutoLogin);

		// An empty name leaves whatever text the field already holds, such as text restored by
		// d().
		if (sLoginName.length() > 0) {
			uAccountName.setText(sLoginName);
		}
		uAutoLogin.setChecked(bAutoLogin);
		// The password is filled in and auto-login requested only when the flag is set and a
		// password was found; otherwise the password field is left untouched.
		if (bAutoLogin && sPassword.length() > 0) {
			uPassword.setText(sPassword);

			autoLoginRequested = true;
			tryAutoLogin();
		}
	}
	
	final void hideKeyboard() {
		EditText uAccountName = (EditText) contentView.findViewById(IdRes.plAccountName);
		EditText uPassword = (EditText) contentView.findViewById(IdRes.plAccountPassword);
		InputMethodManager keyboard = (InputMethodManager) g().getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboard.hideSoftInputFromWindow(uAccountName.getWindowToken(), 0);
		keyboard.hideSoftInputFromWindow(uPassword.getWindowToken(), 0);
	}

	/**
	 * Needs both autoLoginRequested and a non-null main activity. Checks run in order: no internet
	 * posts the offline status; connecting posts the connecting status; connected posts the
	 * connected status and calls attemptLogin on the current thread. Any other keep-alive state
	 * does nothing and leaves the request pending for a later call.
	 */
	final void tryAutoLogin() {
		ActionBarActivity activity = TVApplication.getInstance().getMainActivity();
		if (autoLoginRequested && activity != null) {
			if (!ConnectivityAssist.getInstance().isInternetAvailable()) {
				activity.runOnUiThread(new OfflineStatusRunnable(this));
				return;
			}
			if (ConnectivityAssist.getInstance().getKeepAliveState() == KeepAliveState.connectingToKeepAlive) {
				activity.runOnUiThread(new ConnectingStatusRunnable(this));
				return;
			}
			if (ConnectivityAssist.getInstance().getKeepAliveState() == KeepAliveState.connectedToKeepAlive) {
				activity.runOnUiThread(new ConnectedStatusRunnable(this));
				attemptLogin();
			}
		}
	}

	@Override
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The compat helper may be null; the home button is disabled only when it exists.
		if (((MainActivity) g()).getCompatHelper() != null) {
			((MainActivity) g()).getCompatHelper().setHomeButtonEnabled(false);
		}
		contentView = inflater.inflate(LayoutRes.fragment_buddylistlogin, container, false);

		// register all UI-listeners
		final KeepAliveManager keepAlive = TVApplication.getInstance().getKeepAlive();
		// contentView is already assigned before this check, but with a null manager no listeners
		// are attached and the method returns null.
		if (keepAlive != null) {
			// initialize() runs each time the view is built, before the buddy store is read.
			keepAlive.initialize();
			this.accountManager = keepAlive.getBuddyStore();
			EditText uAccountName = (EditText) contentView.findViewById(IdRes.plAccountName);
			EditText uPassword = (EditText) contentView.findViewById(IdRes.plAccountPassword);

			Button uConnectButton = (Button) contentView.findViewById(IdRes.plConnectButton);
			uConnectButton.setOnClickListener(connectClickListener);

			Button uRegisterButton = (Button) contentView.findViewById(IdRes.plRegisterButton);
			uRegisterButton.setOnClickListener(registerClickListener);

			// The name watcher gets the password field, and the focus listener gets both fields.
			uAccountName.addTextChangedListener(new AccountNameWatcher(this, uPassword));
			uPassword.setOnEditorActionListener(new PasswordEditorActionListener(this));
			uPassword.setOnFocusChangeListener(new PasswordFocusListener(this, uAccountName, uPassword));
			uPassword.setOnClickListener(new PasswordClickListener(this, uPassword));

			((MainActivity)g()).setMenuResource(Menus.buddylistlogin_menu);
			((MainActivity)g()).setTitle(ResString.login_title);
			((MainActivity)g()).invalidateActionBar();

			return contentView;
		} else {
			Logger.error("BuddyListLoginFragment", "KeepAlive is null");
			return null;
		}
	}

	

	@Override
	public void b() {
		super.b();
	}
	
	@Override
	public void c() {
		super.c();
		
		// Persists the form: name and password go to SecureSettings, and the auto-login flag goes
		// to default prefs via commit(). With auto-login off, "" is stored as the password and the
		// field is cleared, so refreshLoginView will not auto-login next time.
		TVApplication.getInstance().onFragmentStopped(this);
		CheckBox uAutoLogin = (CheckBox) contentView.findViewById(IdRes.plAutoLogin);

		boolean bAutoLogin = uAutoLogin.isChecked();
		String sLoginName = ((EditText) contentView.findViewById(IdRes.plAccountName)).getText().toString();
		EditText uPassword = ((EditText) contentView.findViewById(IdRes.plAccountPassword));
		String sPassword = "";

		// the password is only kept when auto-login is enabled
		if (bAutoLogin) {
			sPassword = uPassword.getText().toString();
		} else {
			uPassword.setText("");
		}

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(g());
		SecureSettings s = SecureSettings.getInstance();
		SharedPreferences.Editor spe = sp.edit();
		s.putString("PL_ACCOUNTNAME", sLoginName);
		s.putString("PL_PASSWORD", sPassword);
		spe.putBoolean("PL_AUTO_LOGIN", bAutoLogin);
		spe.commit();

		// Ends the session that attemptLogin may have started.
		if (SessionStats.getInstance().isRunning()) {
			SessionStats.getInstance().stop();
		}
	}

	@Override
	public void d(Bundle savedInstanceState) {
		super.d(savedInstanceState);
		// Only the name and the auto-login flag are read back from the bundle that e() fills; a
		// missing flag reads as false.
		if (savedInstanceState != null) {
			String sAccountName = savedInstanceState.getString("PL_ACCOUNTNAME");
			boolean bAutoLogin = savedInstanceState.getBoolean("PL_AUTO_LOGIN");

			EditText uAccountName = (EditText) contentView.findViewById(IdRes.plAccountName);
			CheckBox uAutoLogin = (CheckBox) contentView.findViewById(IdRes.plAutoLogin);

			// A null or empty name keeps the field's current text.
			if (sAccountName != null && sAccountName.length() > 0) {
				uAccountName.setText(sAccountName);
			}
			uAutoLogin.setChecked(bAutoLogin);
		}
	}

	@Override
	public void e(Bundle savedInstanceState) {
		// Writes the three values only when the view exists; super.e() runs last in either case.
		if (contentView != null) {
			EditText uAccountName = (EditText) contentView.findViewById(IdRes.plAccountName);
			EditText uPassword = (EditText) contentView.findViewById(IdRes.plAccountPassword);
			CheckBox uAutoLogin = (CheckBox) contentView.findViewById(IdRes.plAutoLogin);

			String sAccountName = uAccountName.getText().toString();
			String sPassword = uPassword.getText().toString();
			savedInstanceState.putString("PL_ACCOUNTNAME", sAccountName);
			savedInstanceState.putString("PL_PASSWORD", sPassword);
			savedInstanceState.putBoolean("PL_AUTO_LOGIN", uAutoLogin.isChecked());
		}
		super.e(savedInstanceState);
	}

	@Override
	public void k() {
		super.k();
		// refreshLoginView runs before the listener is registered, so an auto-login here uses the
		// current keep-alive state. Registration failures are only logged.
		TVApplication.getInstance().onFragmentStarted(this);
		if (TVApplication.getInstance().getMainActivity() != null) {
			TVApplication.getInstance().getMainActivity().getCompatHelper().refresh();
		} else {
			Logger.error("BuddyListLoginFragment", "onResume(): MainActivity is NULL");
		}
		refreshLoginView();

		if (!EventBus.getInstance().register(connectivityListener, new KeepAliveEvent())) {
			Logger.warn("BuddyListLoginFragment", "register connectivity changed listener failed");
		}
		if (!EventBus.getInstance().register(connectivityListener, new ReconnectKeepAliveEvent())) {
			Logger.warn("BuddyListLoginFragment", "register connectivity changed listener to ReconnectKeepAlive failed");
		}
	}

	@Override
	public void l() {
		super.l();
		if (!EventBus.getInstance().unregister(connectivityListener)) {
			Logger.warn("BuddyListLoginFragment", "unregister connectivity changed listener failed");
		}
	}

	@Override
	public void m() {
		super.m();
		this.connectClickListener = null;
		this.registerClickListener = null;
		this.onLoginSuccess = null;
	}
}
