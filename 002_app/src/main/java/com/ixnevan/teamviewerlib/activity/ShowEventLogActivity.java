/*
 * Shows the event log file named by Logger in a zoomable WebView with JavaScript turned off, and
 * attaches four buttons to listeners that each get this activity: send email, refresh, log level
 * and clear. onRestart reloads the WebView, so text written to the file while the activity was
 * stopped appears when it comes back. onStart and onStop report to the TVApplication singleton in
 * the same way as the other log screen.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.TVApplication;

public class ShowEventLogActivity extends Activity
{
	/**
	 * All four listeners are created before onCreate and receive this activity; they are attached
	 * only after setContentView.
	 */
	private View.OnClickListener	sendEmailListener	= new EventLogSendEmailListener(this);
	private View.OnClickListener	refreshListener		= new EventLogRefreshListener(this);
	private View.OnClickListener	logLevelListener	= new EventLogLevelListener(this);
	private View.OnClickListener	clearLogListener	= new EventLogClearListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_showeventlog);
		this.setTitle(ResString.options_ShowEventlog);

		WebView webView = (WebView) findViewById(IdRes.logEventWebView);
		WebSettings webviewSettings = webView.getSettings();
		webviewSettings.setBuiltInZoomControls(true);
		webviewSettings.setJavaScriptEnabled(false);
		webView.loadUrl("file://" + this.getFilesDir().getAbsolutePath() + "/" + Logger.getLogFileName());
		webView.invokeZoomPicker();

		View view = findViewById(IdRes.logEvent_SendEmail);
		view.setOnClickListener(sendEmailListener);

		view = findViewById(IdRes.logEvent_Refresh);
		view.setOnClickListener(refreshListener);

		view = findViewById(IdRes.logEvent_LogLevel);
		view.setOnClickListener(logLevelListener);

		view = findViewById(IdRes.logEvent_ClearLog);
		view.setOnClickListener(clearLogListener);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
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

		// No WebView reference is kept in a field, so it is looked up again; reload re-reads the
		// file URL set in onCreate.
		WebView webView = (WebView) findViewById(IdRes.logEventWebView);
		webView.reload();
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Each start is reported here and matched by the stop report in onStop.
		TVApplication.getInstance().onActivityStarted(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		TVApplication.getInstance().onActivityStopped(this);
	}
}
