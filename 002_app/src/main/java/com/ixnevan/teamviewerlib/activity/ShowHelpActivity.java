/*
 * Shows help HTML over a blurred window, choosing the single-touch or multitouch text from string
 * resources based on AppConfig's multitouch setting, in a black WebView with JavaScript disabled.
 * When launched with the boolean extra "SHOW_TRANSPARENT" set to true, it also shows a checkbox
 * bound to the "HELP_ON_STARTUP" preference through HelpStartupCheckListener. The close button is
 * shown in every case and handled by HelpCloseListener.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import com.ixnevan.teamviewerlib.AppConfig;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.TVApplication;

public class ShowHelpActivity extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		boolean isStartup = false;
		// Extras are null when the intent carries none, and then isStartup stays false; getBoolean
		// also returns false when the key is absent.
		Bundle myExtras = getIntent().getExtras();
		if(myExtras!=null)
			isStartup = myExtras.getBoolean("SHOW_TRANSPARENT");
		
		// FLAG_BLUR_BEHIND blurs whatever lies behind this activity's window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		
	    super.onCreate(savedInstanceState);

	    setContentView(LayoutRes.activity_showhelp);
		this.setTitle(ResString.options_Help);

		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,WindowManager.LayoutParams.FLAG_BLUR_BEHIND);

	    WebView webView = (WebView) findViewById(IdRes.helpWebView);      
	    WebSettings webviewSettings = webView.getSettings();
	    webviewSettings.setJavaScriptEnabled(false);
	    webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
	    webView.setBackgroundColor(Color.BLACK);
	    // WebViewLayerHelper is only constructed on API level 11 and above; on older levels the
	    // WebView keeps its default layer setup.
	    if(Build.VERSION.SDK_INT >= 11)
	    {
	    	WebViewLayerHelper tmp = new WebViewLayerHelper(this);
	    	tmp.configure(webView);
	    }

	    // The chosen resource string holds the whole help page as HTML: helpMultitouch when
	    // multitouch is enabled, helpSingletouch otherwise.
	    String teamviewer = getResources().getString(AppConfig.getInstance().isMultitouchEnabled() ? ResString.helpMultitouch : ResString.helpSingletouch);
	    // The fixed base URL is used to resolve relative references in the HTML; the null history
	    // URL leaves it at the default.
	    webView.loadDataWithBaseURL("http://helpdesk.example", teamviewer, "text/html", "UTF-8", null);
	    if(isStartup)
	    {
			CheckBox cb = (CheckBox)findViewById(IdRes.help_ShowHelpCheckBox);
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			cb.setVisibility(View.VISIBLE);
			// The checkbox shows the stored preference and is checked when the preference was
			// never saved; the listener gets the same prefs so it can write changes.
			cb.setChecked(prefs.getBoolean("HELP_ON_STARTUP", true));
			cb.setOnCheckedChangeListener(new HelpStartupCheckListener(this,prefs));
	    }
	    // The close button is made visible even when the startup checkbox is hidden.
	    Button b = (Button)findViewById(IdRes.helpCloseButton);
	    b.setVisibility(View.VISIBLE);
	    b.setOnClickListener(new HelpCloseListener(this));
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
		TVApplication.getInstance().onActivityStarted(this);
	}

	@Override
	public void onStop()
	{
		super.onStop();
		TVApplication.getInstance().onActivityStopped(this);
	}

}
