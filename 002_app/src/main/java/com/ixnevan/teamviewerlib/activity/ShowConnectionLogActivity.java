/*
 * Shows the connection log file from the app's private files directory in a zoomable WebView with
 * JavaScript turned off, and wires a send-email button and a clear button to listeners that are
 * given this activity. onStart and onStop report each start and stop of this activity to the
 * TVApplication singleton.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixnevan.teamviewerlib.AppEnvironment;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.TVApplication;

public class ShowConnectionLogActivity extends Activity
{
	/**
	 * Both listeners are built when the field is initialized, before onCreate runs, and only hold
	 * this activity; they are attached to buttons once the layout exists.
	 */
	private View.OnClickListener	sendEmailListener	= new ConnectionLogSendEmailListener(this);
	private View.OnClickListener	clearLogListener	= new ConnectionLogClearListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_showconnectionlog);

		this.setTitle(ResString.options_ShowConnectionlog);

		// setContentView must run first, or these id lookups return null and setting the listener
		// throws.
		View view = findViewById(IdRes.logConnection_SendEmail);
		view.setOnClickListener(sendEmailListener);

		view = findViewById(IdRes.logConnection_ClearLog);
		view.setOnClickListener(clearLogListener);

		WebView webView = (WebView) findViewById(IdRes.logConnectionWebView);
		WebSettings webviewSettings = webView.getSettings();
		webviewSettings.setBuiltInZoomControls(true);
		webviewSettings.setJavaScriptEnabled(false);

		StringBuilder strBuilder = new StringBuilder();
		strBuilder.append(this.getFilesDir().getAbsolutePath());
		strBuilder.append("/");
		strBuilder.append(AppEnvironment.getInstance().getConnectionLog().getFileName());
		webView.loadUrl("file://" + strBuilder.toString());

		// The zoom picker is shown after the load call, using the built-in zoom controls enabled
		// above.
		webView.invokeZoomPicker();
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
		// This is paired with onActivityStopped in onStop, so each start report has a matching
		// stop report.
		TVApplication.getInstance().onActivityStarted(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		TVApplication.getInstance().onActivityStopped(this);
	}

}
