/*
 * Runs the partner-list login form: account name, password, remember-account and auto-login boxes,
 * plus login and register buttons. Credentials are loaded in onCreate, first from the default
 * preferences, where a found value is then wiped, otherwise from SecurePreferences. onStop writes
 * them back to SecurePreferences according to the boxes, while the flags themselves stay in plain
 * preferences. A connectivity listener added in onResume and removed in onStop keeps the status
 * line and buttons current through updateConnectionStatus. performLogin reads both fields and logs
 * in through the KeepAlive's buddy list; tryAutoLogin calls it once at creation when the launch
 * was triggered by the user and auto-login is enabled.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.Log;
import com.ixnevan.teamviewerlib.LoginTracker;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.UsageEvent;
import com.ixnevan.teamviewerlib.UsageStatistics;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityService;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityState;
import com.ixnevan.teamviewerlib.buddy.BuddyList;
import com.ixnevan.teamviewerlib.buddy.ConnectionState;
import com.ixnevan.teamviewerlib.events.ConnectivityListener;
import com.ixnevan.teamviewerlib.events.ConnectivityMonitor;
import com.ixnevan.teamviewerlib.events.ConnectivityRegistration;
import com.ixnevan.teamviewerlib.gui.BuddyOperationCallback;
import com.ixnevan.teamviewerlib.keepalive.KeepAlive;
import com.ixnevan.teamviewerlib.storage.SecurePreferences;

public class PartnerListActivity extends Activity
{
	/**
	 * The KeepAlive's buddy list; assigned only in onCreate, and only when a KeepAlive exists.
	 */
	private BuddyList accountManager;
	private ConnectivityListener connectionListener;
	private View.OnClickListener loginClickListener;
	private View.OnClickListener registerClickListener;
	private CompoundButton.OnCheckedChangeListener autoLoginCheckListener;
	private CompoundButton.OnCheckedChangeListener rememberLoginCheckListener;
	private Runnable onLoginSuccess;
	private Runnable onLoginError;
	
	public PartnerListActivity() {
        // All listeners and login actions are built once per instance and hold a reference to it.
        updatingFocus = false;	    
        connectionListener = new ConnectionStateListener(this);
        loginClickListener = new LoginClickListener(this);
        registerClickListener = new RegisterClickListener(this);
        autoLoginCheckListener = new AutoLoginCheckListener(this);
        rememberLoginCheckListener = new RememberLoginCheckListener(this);
        onLoginSuccess = new LoginSuccessAction(this);
        onLoginError = new LoginErrorAction(this);
	}
    
	// Helper function. Enables buttons and displays correct text in response to the current connection state
	final void updateConnectionStatus()
	{
		// Update connectivity status icon and connection text of the partnerlist
	    ConnectivityService connectivityService = ConnectivityService.getInstance();
		// Only connectingToKeepAlive shows the "try" icon; every other state, offline included,
		// shows the "ok" icon.
		ConnectivityState connectivityState = connectivityService.getState();
		((ImageView)findViewById(R.id.plStatusIcon)).setImageResource(
			connectivityState == ConnectivityState.connectingToKeepAlive ? R.drawable.connection_status_try : R.drawable.connection_status_ok);
		((TextView)findViewById(R.id.plStatusText)).setText(
		    ConnectivityService.getStatusText(connectivityState));
		// Enable buttons only if we are connected to the Keep Alive
		((Button)findViewById(R.id.plConnectButton)).setEnabled(connectivityState == ConnectivityState.connectedToKeepAlive);
		((Button)findViewById(R.id.plRegisterButton)).setEnabled(connectivityState == ConnectivityState.connectedToKeepAlive);
	}
	
	// Helper function. Tries to login with stored settings from the last session
	boolean updatingFocus;
	/**
	 * Returns true once all three conditions hold and a login was attempted, even if performLogin
	 * then stops on an empty field. Example: auto-login on, buddy list offline, but not
	 * user-triggered, so false and nothing is sent.
	 */
	final boolean tryAutoLogin(boolean triggeredByUser)
	{
		TVApplication currentApp = TVApplication.getInstance();
		KeepAlive activeKeepAlive = currentApp.getKeepAlive();
		// Only an offline buddy list qualifies, so a list that is already logged in or busy is
		// left alone.
		boolean offline = activeKeepAlive.getBuddyList().getConnectionState() == ConnectionState.offline; 
		if(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("PL_AUTO_LOGIN", false) && offline && triggeredByUser)
		{
			UsageStatistics.track(UsageEvent.BuddyListAutologin);
			performLogin();
			return true;
		}
		return false;
	}
	
	final void performLogin()
	{
		EditText loginNameEdit = (EditText)findViewById(R.id.plAccountName);
		String login = loginNameEdit.getText().toString();
		
		// Each empty field only logs and returns, so nothing is sent and the keyboard stays up.
		if(login.length() == 0)
		{
			Log.error("TV_PartnerlistActivity", "onLoginClick loginName empty");
			return;
		}
		
		EditText passwordEdit = (EditText)findViewById(R.id.plAccountPassword);
		String password = passwordEdit.getText().toString();
		
		if(password.length() == 0)
		{
			Log.error("TV_PartnerlistActivity", "onLoginClick password empty");
			return;
		}
		
		// The keyboard is hidden for both fields because either one may be holding focus.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0); 
        imm.hideSoftInputFromWindow(loginNameEdit.getWindowToken(), 0);
		
		accountManager.setAccountName(login);
		accountManager.setPassword(password);
		// The name and password are set before login is called; the callback then runs
		// onLoginSuccess or onLoginError with this activity.
		accountManager.login(new BuddyOperationCallback(this, onLoginSuccess, onLoginError));
		
		// isShown requires this view and all its ancestors to be visible, so a login started while
		// the form is hidden is not counted by the tracker.
		if (loginNameEdit.isShown())
			LoginTracker.getInstance().loginStarted();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch(event.getAction()) {
		// Only the first touch of a gesture is checked; moves and releases pass straight through.
		case MotionEvent.ACTION_DOWN:
			EditText loginNameEdit = (EditText) findViewById(R.id.plAccountName);
			EditText passwordEdit = (EditText) findViewById(R.id.plAccountPassword);
			Rect mEdittext1 = new Rect();
			Rect mEdittext2 = new Rect();
			loginNameEdit.getGlobalVisibleRect(mEdittext1);
			passwordEdit.getGlobalVisibleRect(mEdittext2);
			
			// Hide the keyboard when touching outside both edit fields
			boolean hide = true;
			// Raw coordinates are screen-based, which matches getGlobalVisibleRect. Example: a tap
			// on the login button below both fields leaves hide true and closes the keyboard.
			if (mEdittext1.contains((int)event.getRawX(), (int)event.getRawY())) {
				hide = false;
			} else if (mEdittext2.contains((int)event.getRawX(), (int)event.getRawY())) {
				hide = false;
			}
			
			if (hide) {
				InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		        imm.hideSoftInputFromWindow(loginNameEdit.getWindowToken(), 0); 
		        imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
			}
			break;
		default:
			break;
		}
	    // The event is always passed on, so the touch still reaches its target after the keyboard
	    // is hidden.
	    return super.dispatchTouchEvent( event );
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_partnerlist);
			
		TVApplication appInstance = TVApplication.getInstance();
		KeepAlive activeKeepAlive = appInstance.getKeepAlive();
		// Without a KeepAlive no listeners are attached, no stored values are loaded and
		// accountManager stays unset.
		if (activeKeepAlive != null)
		{
			accountManager = activeKeepAlive.getBuddyList();
			
		    EditText loginNameEdit = (EditText)findViewById(R.id.plAccountName);
	        EditText passwordEdit = (EditText)findViewById(R.id.plAccountPassword);
	        CheckBox rememberLoginCheck = (CheckBox)findViewById(R.id.plRememberLogin);
	        CheckBox autologinCheck = (CheckBox)findViewById(R.id.plAutoLogin);

	        autologinCheck.setOnCheckedChangeListener(autoLoginCheckListener);
	        rememberLoginCheck.setOnCheckedChangeListener(rememberLoginCheckListener);

	        ((Button)findViewById(R.id.plConnectButton)).setOnClickListener(loginClickListener);
	        ((Button)findViewById(R.id.plRegisterButton)).setOnClickListener(registerClickListener);
	        
	        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	        SecurePreferences sp = SecurePreferences.getInstance();
	        // A name found in plain preferences is used for this session and then wiped there;
	        // onStop later writes it to SecurePreferences when remember is checked. With no plain
	        // value, the secure copy is read instead. The password below follows the same steps.
	        String loginNameStr = prefs.getString("PL_ACCOUNTNAME", "");
	        if(loginNameStr.length() > 0)
	        {
	            SharedPreferences.Editor prefsEditor = prefs.edit();
	            prefsEditor.putString("PL_ACCOUNTNAME", "");
	            prefsEditor.commit();
	            
	            Log.info("TV_PartnerlistActivity", "init view done");
	        }
	        else
	            loginNameStr = sp.getString("PL_ACCOUNTNAME", "");

	        String pwStr = prefs.getString("PL_PASSWORD", "");
	        if(pwStr.length() > 0)
	        {
	            SharedPreferences.Editor prefsEditor = prefs.edit();
	            prefsEditor.putString("PL_PASSWORD", "");
	            prefsEditor.commit();
	            
	            Log.info("TV_PartnerlistActivity", "init view done");
	        }
	        else
	            pwStr = sp.getString("PL_PASSWORD", "");

	        // Both flags default to false, so without saved settings the fields stay empty and the
	        // boxes unchecked.
	        boolean autologin = prefs.getBoolean("PL_AUTO_LOGIN", false);
	        boolean rememberLogin = prefs.getBoolean("PL_REMEMBER_ACCOUNT", false);
	        
	        EditText loginNameEdit2 = (EditText)findViewById(R.id.plAccountName);
	        EditText passwordEdit2 = (EditText)findViewById(R.id.plAccountPassword);
	        CheckBox rememberLoginCheck2 = (CheckBox)findViewById(R.id.plRememberLogin);
	        // Setting the same listeners again before setChecked means the state applied below is
	        // reported to them.
	        rememberLoginCheck2.setOnCheckedChangeListener(rememberLoginCheckListener);
	        CheckBox autologinCheck2 = (CheckBox)findViewById(R.id.plAutoLogin);
	        autologinCheck2.setOnCheckedChangeListener(autoLoginCheckListener);

	        // The name is filled only with remember on and the password only with auto-login on,
	        // the same rules onStop uses when saving.
	        if(rememberLogin && loginNameStr.length() > 0)
	            loginNameEdit2.setText(loginNameStr);
	        if(autologin && pwStr.length() > 0)
	            passwordEdit2.setText(pwStr);
	        rememberLoginCheck2.setChecked(rememberLogin);
	        autologinCheck2.setChecked(autologin);
	        
	        loginNameEdit.setOnFocusChangeListener(new AccountNameFocusListener(this));
	        loginNameEdit.addTextChangedListener(new AccountNameTextWatcher(this, passwordEdit));
	        passwordEdit.setOnEditorActionListener(new PasswordEditorActionListener(this));
	        
	        passwordEdit.setOnFocusChangeListener(new PasswordFocusListener(this, loginNameEdit, passwordEdit));
	        passwordEdit.setOnClickListener(new PasswordClickListener(this, passwordEdit));

	        // The extra is reset after reading so later reads of the same intent see false, and
	        // the automatic login happens at most once per user-triggered launch.
	        boolean triggeredByUser = getIntent().getBooleanExtra("TRIGGERED_BY_USER", false);
	        getIntent().putExtra("TRIGGERED_BY_USER", false);
	        tryAutoLogin(triggeredByUser);
		}
		else
		{
			Log.error("TV_PartnerlistActivity", "KeepAlive is null");
		}
	}
	
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		
		ImageView statusIcon = (ImageView)findViewById(R.id.plStatusIcon);
    	Drawable imageWithUnknownBitmap = statusIcon.getDrawable();
    	if(imageWithUnknownBitmap != null)
        {
            // Clearing the callback stops the drawable from holding a reference back to the view.
            imageWithUnknownBitmap.setCallback(null);
        }
    	statusIcon.setBackgroundDrawable(null);
        statusIcon.setImageBitmap(null);
        
        // Handlers are released when the activity is destroyed.
        loginClickListener = null;
    	registerClickListener = null;
    	autoLoginCheckListener = null;
    	onLoginSuccess = null;
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onRestart()
	{
		super.onRestart();
	}
	
	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{  
	    super.onRestoreInstanceState(savedInstanceState);
        if(savedInstanceState != null)
        {
            // The paired rules in onSaveInstanceState keep loginNameStr non-null whenever
            // rememberLogin is true and pwStr non-null whenever autologin is true, because each
            // string is read only under the flag it was saved with.
            String loginNameStr = savedInstanceState.getString("PL_ACCOUNTNAME");
            String pwStr = savedInstanceState.getString("PL_PASSWORD");
            boolean rememberLogin = savedInstanceState.getBoolean("PL_REMEMBER_ACCOUNT");
            boolean autologin = savedInstanceState.getBoolean("PL_AUTO_LOGIN");
            
            EditText loginNameEdit = (EditText)findViewById(R.id.plAccountName);
            EditText passwordEdit = (EditText)findViewById(R.id.plAccountPassword);
            CheckBox rememberLoginCheck = (CheckBox)findViewById(R.id.plRememberLogin);
            CheckBox autologinCheck = (CheckBox)findViewById(R.id.plAutoLogin);

            if(rememberLogin && loginNameStr.length() > 0)
                loginNameEdit.setText(loginNameStr);
            if(autologin && pwStr.length() > 0)
                passwordEdit.setText(pwStr);
            rememberLoginCheck.setChecked(rememberLogin);
            autologinCheck.setChecked(autologin);
        }
	}

	@Override
	public void onResume()
	{
		super.onResume();
		
		// Register connection status listener
		ConnectivityMonitor.getInstance().register(connectionListener, new ConnectivityRegistration());
		
        // Set correct text and buttons state
        updateConnectionStatus();
        
        EditText password = (EditText)findViewById(R.id.plAccountPassword);
        // updatingFocus is true only while this method moves focus to the password field, which
        // marks focus changes made here rather than by the user.
        updatingFocus = true;
        password.requestFocus();
        password.requestFocusFromTouch();
        updatingFocus = false;
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
        // Save control values
	    EditText loginNameEdit = (EditText)findViewById(R.id.plAccountName);
	    EditText passwordEdit = (EditText)findViewById(R.id.plAccountPassword);
	    CheckBox rememberLoginCheck = (CheckBox)findViewById(R.id.plRememberLogin);
	    CheckBox autologinCheck = (CheckBox)findViewById(R.id.plAutoLogin);
	    String loginNameStr = loginNameEdit.getText().toString();
	    String pwStr = passwordEdit.getText().toString();

	    // The name is saved only when remember is checked and the password only when auto-login is
	    // checked; both flags are saved every time.
	    if(rememberLoginCheck.isChecked())
	        outState.putString("PL_ACCOUNTNAME", loginNameStr);
	    if(autologinCheck.isChecked())
	        outState.putString("PL_PASSWORD", pwStr);
        outState.putBoolean("PL_REMEMBER_ACCOUNT", rememberLoginCheck.isChecked());
        outState.putBoolean("PL_AUTO_LOGIN", autologinCheck.isChecked());
   
        super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart()
	{
		super.onStart();
        TVApplication.getInstance().onActivityStarted(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
        TVApplication.getInstance().onActivityStopped(this);
		
		// Unregister connection status listener
		ConnectivityMonitor.getInstance().unregister(connectionListener);
		
		CheckBox rememberLoginCheckBox = (CheckBox)findViewById(R.id.plRememberLogin);
		CheckBox autoLoginCheckBox = (CheckBox)findViewById(R.id.plAutoLogin);
	
		boolean rememberLogin = rememberLoginCheckBox.isChecked();
		boolean autologin = autoLoginCheckBox.isChecked();
		
		// Save current settings. 
		String account = "";
		String password = "";
		// Unchecked boxes store empty strings. Example: remember on and auto-login off store the
		// typed name, store an empty password and clear the password field.
		if(rememberLogin)
			account = ((EditText)findViewById(R.id.plAccountName)).getText().toString();
		EditText passwordEdit = (EditText)findViewById(R.id.plAccountPassword);
		if (autologin)
		{
			password = passwordEdit.getText().toString();
		}
		else
		{
		    passwordEdit.setText("");
		}
        
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		SecurePreferences sp = SecurePreferences.getInstance();
		SharedPreferences.Editor prefsEditor = prefs.edit();
		// Credentials go to SecurePreferences and the flags to plain preferences, which matches
		// where onCreate reads them back.
		sp.putString("PL_ACCOUNTNAME", account);
		sp.putString("PL_PASSWORD", password);
		prefsEditor.putBoolean("PL_REMEMBER_ACCOUNT", rememberLogin);
		prefsEditor.putBoolean("PL_AUTO_LOGIN", autologin);
		prefsEditor.commit();
	}
}
