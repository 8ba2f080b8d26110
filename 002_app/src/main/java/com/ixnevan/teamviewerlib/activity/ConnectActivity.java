/*
 * Reads a partner ID and password and starts a remote control session through SessionManager. It
 * keeps a status icon, status text and connect button in step with the connection and keep-alive
 * states from ConnectivityService. Listener objects built with this activity route clicks, focus
 * changes, text changes and timer ticks back to it, and the static onConnect takes the activity as
 * its argument. The status is refreshed from onResume, through requestGuiUpdate on the UI thread,
 * and by a repeating timer task that updateStatusView starts and stops itself. The entered ID and
 * password are written to shared preferences in onDestroy, read back in onCreate, and also kept in
 * the instance-state bundle.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.AppSettingKey;
import com.ixnevan.teamviewerlib.AppSettings;
import com.ixnevan.teamviewerlib.ConnectionHistory;
import com.ixnevan.teamviewerlib.ConnectionType;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityService;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityState;
import com.ixnevan.teamviewerlib.KeepAliveManager;
import com.ixnevan.teamviewerlib.LocalScreen;
import com.ixnevan.teamviewerlib.Log;
import com.ixnevan.teamviewerlib.SessionManager;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.monitor.ConnectivityListener;
import com.ixnevan.teamviewerlib.monitor.ConnectivityMonitor;
import com.ixnevan.teamviewerlib.monitor.ConnectivityRegistration;
import com.ixnevan.teamviewerlib.util.CommonUtils;

public class ConnectActivity extends Activity{
	
	/**
	 * This is non-null exactly while updateStatusView has a polling task scheduled; onDestroy
	 * cancels it.
	 */
	private StatusUpdateTask statusUpdateTask;
	
	/**
	 * The buddy ID is passed to startSession and stays 0 unless the intent carries extras, in
	 * which case KEY_BUDDYID is read, which also gives 0 when that key is missing.
	 */
	int buddyId = 0;
	
	/**
	 * This task is posted to the UI thread by requestGuiUpdate; it is not final because onDestroy
	 * sets it to null.
	 */
	private Runnable updateGuiTask = new UpdateGuiTask(this);
	private final ConnectivityListener connectivityListener = new ConnectivityStateListener(this);	
	
	protected View.OnClickListener demoClickListener = new DemoClickListener(this);
	
	protected View.OnFocusChangeListener enterIdFocusListener = new EnterIdFocusListener(this);
	
	protected DialogInterface.OnClickListener dialogClickListener = new DialogClickListener(this);
	
	/* Read the entered ID and password and start a remote control session */
	static void onConnect(ConnectActivity activity) {
		EditText idText = (EditText) activity.findViewById(R.id.mainEnterID);
		String id = idText.getText().toString();
		String password = ((EditText) activity.findViewById(R.id.mainEnterPassword)).getText().toString();
		try {
			/* remove all blanks from the ID */
			id = id.trim();
			// Splitting on single spaces and joining the pieces removes every space. For example,
			// "123 456  789" splits into "123", "456", "", "789" and joins to "123456789". Tabs
			// and other characters are kept and make the parse fail.
			String[] parts = id.split(" ");
			if (parts.length > 0) {
				StringBuilder builder = new StringBuilder();
				for (int i = 0; i < parts.length; i++) {
					builder.append(parts[i]);
				}
				id = builder.toString();
			}
			// An empty or non-numeric ID throws NumberFormatException. It is logged, and the
			// method returns before any history entry is added, the keyboard is hidden or
			// keep-alive is started.
			long partnerId = Long.valueOf(id);
			SessionManager.getInstance().startSession(partnerId, password, ConnectionType.RemoteControl, activity.buddyId);
		} catch (NumberFormatException e) {
			Log.error("ConnectActivity", "caught NumberFormatException in onConnect():" + e.getMessage() + " " + id);
			e.printStackTrace();
			return;
		}
		// History records the space-free ID string together with the password, after startSession
		// has been called.
		ConnectionHistory.add(id, password, null);
		activity.hideKeyboard();
		// Keep-alive is started only if the ID field is currently shown on screen.
		if (idText.isShown()) {
			KeepAliveManager.getInstance().start();
		}
	}
		
	/**
	 * Called from onConnect, and from dispatchTouchEvent when a touch-down lands outside both
	 * fields.
	 */
	final void hideKeyboard() {
		EditText enterId = (EditText) findViewById(R.id.mainEnterID);		
		EditText enterPassword = (EditText) findViewById(R.id.mainEnterPassword);

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		
		imm.hideSoftInputFromWindow(enterId.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(enterPassword.getWindowToken(), 0);		
	}
	
	final void updateStatusView() {
					
		// crt chooses the icon and message. ks, the keep-alive state, is used for the message and
		// icon only when crt is disconnected, and it is also part of the button rule below.
		ConnectivityState crt = ConnectivityService.getInstance().getConnectionState();
		ConnectivityState ks = ConnectivityService.getInstance().getKeepAliveState();
		boolean buttonEnabled;
		String msg;
		int drwId;

        switch (crt) {
		case connected :
			msg = ConnectivityService.getStateText(crt);			
			drwId = R.drawable.connection_status_ok;
			break;					
		case connected_initialized :
			msg = ConnectivityService.getStateText(crt);
			// Reaching connected_initialized, disconnected or connectfailed cancels the keep-alive
			// task, while connected and connecting leave it running.
			KeepAliveManager.getInstance().cancel();
			drwId = R.drawable.connection_status_ok;
			break;			
		case connecting :
			msg = ConnectivityService.getStateText(crt);
			drwId = R.drawable.connection_status_try;			
			break;			
		case disconnected :
			msg = ConnectivityService.getStateText(ks);
			// While disconnected, the icon shows trying during connectingToKeepAlive and ok for
			// any other keep-alive state.
			if(ks == ConnectivityState.connectingToKeepAlive) {
				drwId = R.drawable.connection_status_try;
			} else {
				drwId = R.drawable.connection_status_ok;
			}
			KeepAliveManager.getInstance().cancel();
			break;
		case connectfailed :
			msg = ConnectivityService.getStateText(crt);			
			drwId = R.drawable.connection_status_fail;		
			KeepAliveManager.getInstance().cancel();
			break;
		default :
			// this should never happen 
			Log.error("ConnectActivity", "unknown connection state in updateGUI");
			msg = ConnectivityService.getStateText(crt);			
			drwId = R.drawable.connection_status_try;
			break;
		}
		
		ImageView imgView = (ImageView) findViewById(R.id.statusIcon);
		imgView.setImageResource(drwId);		
		
		/* Connect button should be enabled if there is a connection and if we are "anonymously" online */
		buttonEnabled = ((crt == ConnectivityState.disconnected && ks == ConnectivityState.connectedToKeepAlive) || 
						(crt == ConnectivityState.connectfailed));
		
		/* See if we should update automatically */
		if ((buttonEnabled == false) && (crt != ConnectivityState.connected_initialized)) {
			// While the button is disabled and crt is not connected_initialized, a task runs every
			// 2000 ms after a first delay of 2000 ms; the null check keeps it to one at a time.
			// For example, connecting starts the task, and a later connectfailed enables the
			// button, so the else branch cancels it and clears the field.
			if (statusUpdateTask == null) {
				statusUpdateTask = new StatusUpdateTask(this);
				CommonUtils.timer.schedule(statusUpdateTask, 2000, 2000);
			}
		} else if (statusUpdateTask != null) {	
			statusUpdateTask.cancel();
			statusUpdateTask = null;
		}
		
		TextView text = (TextView) findViewById(R.id.mainStatusText);
		text.setText(msg);
		
		Button connectButton = (Button) findViewById(R.id.connectButton);
		connectButton.setEnabled(buttonEnabled);
	}
	
	public final void requestGuiUpdate()
	{
	    // runOnUiThread runs the task at once when called on the UI thread and queues it when
	    // called from any other thread.
	    runOnUiThread(this.updateGuiTask);
	}
	
	@Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch(event.getAction()){
        case MotionEvent.ACTION_DOWN:
        	EditText enterId = (EditText) findViewById(R.id.mainEnterID);        	
        	EditText enterPassword = (EditText) findViewById(R.id.mainEnterPassword);
        	Rect r1 = new Rect(); 
        	Rect r2 = new Rect();        	        	
        	enterId.getGlobalVisibleRect(r1);
        	enterPassword.getGlobalVisibleRect(r2);
        	
        	// On each touch-down outside the visible rectangles of both the ID and password
        	// fields, the keyboard is hidden. The event is always passed on to super, so the touch
        	// still reaches its target.
        	boolean res = !(r1.contains((int)event.getRawX(), (int)event.getRawY())) && !(r2.contains((int)event.getRawX(), (int)event.getRawY()));
            if(res){
            	hideKeyboard();            	
			}        	
        	break;
        }
        return super.dispatchTouchEvent(event);
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_connect);
		
		/* get the actual screen resolution */
		Display disp = getWindowManager().getDefaultDisplay();
	    DisplayMetrics metrics = new DisplayMetrics();
	    disp.getMetrics(metrics);       
	    
	    /* display dimensions */
	    int realWidth = metrics.widthPixels;
	    int realHeight = metrics.heightPixels;
	    
	    Log.info("ConnectActivity", "Display is " + realWidth + "x" + realHeight + ", Pixelformat=" + disp.getPixelFormat());
	    
	    /* remember dimensions for later */
	    AppSettings.set(AppSettingKey.LocalScreenWidth, realWidth);
	    // The full display size in pixels is stored in AppSettings and handed to LocalScreen as
	    // bounds starting at 0,0.
	    AppSettings.set(AppSettingKey.LocalScreenHeight, realHeight);
	    
	    /* Init screen defaults */
	    Rect screenSize = new Rect(0, 0, realWidth, realHeight);
    	LocalScreen.getInstance().setBounds(screenSize);
    	    	
		/* Get preferences and app start count */
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		// All further setup, including every listener, depends on the preferences being non-null;
		// otherwise only an error is logged.
		if (sharedPref != null) {		
			
			// startCount is written back only for a partner-list launch without a password.
			// qsCount decides whether the demo button is shown, and crashedBefore decides whether
			// the crash prompt is shown.
			int startCount = sharedPref.getInt("STAT_COUNT_STARTS", 0);			
			int qsCount = sharedPref.getInt("STAT_COUNT_CONNECTIONS", 0);
			boolean crashedBefore = sharedPref.getBoolean("CRASH_OCCURED", false);
		
			TVApplication.getInstance().setConnectActivity(this);
			TVApplication.getInstance().setStartedByPartnerList(false);
			
			((Button)findViewById(R.id.connectButton)).setOnClickListener(new ConnectClickListener(this));
			
			/* Display the demo button if we haven't used it before */
			if (qsCount == 0) {
				// The demo button is shown and wired only while STAT_COUNT_CONNECTIONS is 0;
				// otherwise it keeps the layout's visibility.
				Button demoButton = (Button)findViewById(R.id.demoButton);
				demoButton.setVisibility(View.VISIBLE);
				demoButton.setOnClickListener(demoClickListener);
			}
			
			// retrieve saved values
			String dyngateId = sharedPref.getString("DYNGATE_ID", "");
			// These are the values written by onDestroy. They reach the fields only inside the
			// intent block below, and any extras bundle replaces them.
			String password = sharedPref.getString("PASSWORD", "");		
			
			EditText idText = (EditText) findViewById(R.id.mainEnterID);
			idText.setOnFocusChangeListener(enterIdFocusListener);

			EditText pwText = (EditText) findViewById(R.id.mainEnterPassword);
	        pwText.setOnEditorActionListener(new PasswordEditorActionListener(this));

	        idText.addTextChangedListener(new EnterIdTextWatcher(this, pwText));
	        pwText.setOnFocusChangeListener(new PasswordFocusListener(this, idText, pwText));
	        
	        pwText.setOnClickListener(new PasswordFieldClickListener(this, pwText));
	                	        
			// Was the activity started from PL
			Intent intent = getIntent();
			if (intent != null) {
				Bundle bundle = intent.getExtras();		
				// Any extras bundle marks a partner-list launch, even one without the KEY_
				// entries. In that case getString yields null and the saved values are not shown.
				if (bundle != null) {
					Log.info("ConnectActivity", "started by PL");
					dyngateId = bundle.getString("KEY_DYNGATEID");
					password = bundle.getString("KEY_PASSWORD");					
					buddyId = bundle.getInt("KEY_BUDDYID");

					TVApplication.getInstance().setStartedByPartnerList(true);
					
					View l = findViewById(R.id.mainLinearLayout);
					
					if (l != null) {
						l.setBackgroundResource(R.drawable.background);
						
						// With a password, a connect runs after 500 ms through DelayedConnectTask
						// on the shared timer; without one, the start counter is incremented
						// instead. Both branches require mainLinearLayout to be found.
						if ((password != null) && (password.length() > 0)) {
				        	CommonUtils.timer.schedule(new DelayedConnectTask(this), 500);							
						} else {
							SharedPreferences.Editor editor = sharedPref.edit();
							editor.putInt("STAT_COUNT_STARTS", ++startCount);
							editor.commit();
						}						
					} else {
						Log.error("ConnectActivity", "layout not found");
					}
				}
				// A null or empty value leaves the field as the layout set it.
				if ((dyngateId != null) && (dyngateId.length() > 0)) {
					idText.setText(dyngateId);
				}
				if ((password != null) && (password.length() > 0)) {
					pwText.setText(password);
				}
			}
	        
	        // See if we need to remind people to send the crash report
	        if (crashedBefore == true) {
	            // The flag is cleared and the counter is raised before the dialog shows, so each
	            // recorded crash prompts only once; No simply closes the dialog.
	            SharedPreferences.Editor editor = sharedPref.edit();
	            editor.putInt("CRASH_COUNT", sharedPref.getInt("CRASH_COUNT", 0) + 1);
	            editor.putBoolean("CRASH_OCCURED", false);
	            editor.commit();
	            
			    AlertDialog.Builder builder = new AlertDialog.Builder(this);
			    builder.setMessage(R.string.errorMessage_CrashMessageText)
			           .setTitle(R.string.errorMessage_CrashMessageCaption)
			           .setNegativeButton(R.string.no, null)
			           .setPositiveButton(R.string.send, new CrashReportClickListener(this));
			    builder.show();
			}			
		} else {
			Log.error("ConnectActivity", "shared preference is null");
		}			
	}	
	
	@Override
	public void onDestroy() {
	
		super.onDestroy();
		// remove reference to activity (TVApplication)
		TVApplication.getInstance().setConnectActivity((ConnectActivity)null);
		
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		// The field is cleared before the values are saved below, so the stored PASSWORD is empty
		// unless REMEMBER_HISTORY_PASSWORD is true.
		if (sp.getBoolean("REMEMBER_HISTORY_PASSWORD", false) == false) {
			EditText et = (EditText)findViewById(R.id.mainEnterPassword);
			et.setText("");
		}
		
		if (statusUpdateTask != null) {	
			statusUpdateTask.cancel();
			statusUpdateTask = null;
		}
		
		/* cancel the keep alive task (whether started or not) */
		KeepAliveManager.getInstance().cancel();
	
		// save state of UI to preferences
		SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPref.edit();
		
		EditText idText = (EditText) findViewById(R.id.mainEnterID);        	
    	EditText pwText = (EditText) findViewById(R.id.mainEnterPassword);
    	String strId = idText.getText().toString();
    	String strPw = pwText.getText().toString();
		
    	// The next onCreate reads these keys back.
    	editor.putString("DYNGATE_ID", strId);
		editor.putString("PASSWORD", strPw);
		editor.commit();
		
		/* clean up image view */
		ImageView iv = (ImageView)findViewById(R.id.statusIcon);		
		// Removing the drawable's callback and the icon's images drops the links between the
		// status icon and its drawables.
		Drawable d = iv.getDrawable(); 
		if (d != null) {
			d.setCallback(null);
		}
		iv.setBackgroundDrawable(null);
		iv.setImageBitmap(null);
		
		/* Clean up button click listeners */
		((Button)findViewById(R.id.connectButton)).setOnClickListener(null);
		((Button)findViewById(R.id.demoButton)).setOnClickListener(null);		
		demoClickListener = null;	
		enterIdFocusListener = null;
		dialogClickListener = null;
		updateGuiTask = null;
	}	
	
	@Override
	public void onPause() {
		super.onPause();
		// This pairs with the register call in onResume, so connectivity notifications arrive only
		// between onResume and onPause.
		ConnectivityMonitor.getInstance().unregister(this.connectivityListener);
	}

	@Override
	public void onRestart() {
		super.onRestart();
	}
	
	@Override
	public void onRestoreInstanceState (Bundle savedInstanceState) {
		
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			// These are the same keys written in onSaveInstanceState. A missing key yields null,
			// which setText shows as empty text.
			String id = savedInstanceState.getString("DYNGATE_ID");
			String pw = savedInstanceState.getString("PASSWORD");
			
	        EditText idText = (EditText) findViewById(R.id.mainEnterID);        	
	        EditText pwText = (EditText) findViewById(R.id.mainEnterPassword);
	     
	        idText.setText(id);
	        pwText.setText(pw);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		
		/* Re-enable the connect button */
		((Button)findViewById(R.id.connectButton)).setEnabled(true);
		
		/* Force refresh of GUI */
		requestGuiUpdate();
		
		/* Register for connectivity notifications */
		ConnectivityMonitor.getInstance().register(this.connectivityListener, new ConnectivityRegistration());

		/* Update the status view */
		updateStatusView();		
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
	
		EditText idText = (EditText) findViewById(R.id.mainEnterID);        	
    	EditText pwText = (EditText) findViewById(R.id.mainEnterPassword);
    	String strId = idText.getText().toString();
    	String strPw = pwText.getText().toString();	    	
		// The field text is saved under the same key names used in preferences and is restored in
		// onRestoreInstanceState.
		outState.putString("DYNGATE_ID", strId);		
		outState.putString("PASSWORD", strPw);
		
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onStart() {
		
		super.onStart();
		// This reports the start to TVApplication, and onStop reports the matching stop.
		TVApplication.getInstance().activityStarted(this);
	}
	
	@Override
	public void onStop() {
		
		super.onStop();
		TVApplication.getInstance().activityStopped(this);
	}
}
