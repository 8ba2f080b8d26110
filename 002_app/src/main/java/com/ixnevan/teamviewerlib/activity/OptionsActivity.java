/*
 * Shows the options preference screen built from an XML resource and reacts in two ways. Clicks on
 * action entries start other activities or an update check, then still reach the default handling.
 * Changes to stored values are pushed into logging, connection history, saved history passwords or
 * license activation. The activity listens to the default shared preferences from onCreate until
 * onDestroy. A license typed into the screen is passed to the activator and then wiped from the
 * preferences.
 */
package com.ixnevan.teamviewerlib.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.ConnectionHistoryFileWriter;
import com.ixnevan.teamviewerlib.Log;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.UUIDManager;
import com.ixnevan.teamviewerlib.UpdateChecker;
import com.ixnevan.teamviewerlib.keepalive.LicenseActivator;
import com.ixnevan.teamviewerlib.keepalive.LicenseListener;

public class OptionsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
	/**
	 * True only while the entered license is being wiped inside the ENTER_LICENSE branch.
	 */
	boolean licenseInProgress;
	LicenseListener licenseCallback;
	
	public OptionsActivity() {
	    licenseInProgress = false;
	    // One callback per instance, passed to every license activation started here.
	    licenseCallback = new LicenseCallback(this);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
        
        addPreferencesFromResource(R.xml.options_market);
        
        // Non-Samsung devices get a transparent list so the window background shows through;
        // Samsung devices get black. The cache hint is set to match the background each time so
        // that scrolling draws the same color.
        if( !"samsung".equals(Build.BRAND)){
        	getListView().setCacheColorHint(Color.TRANSPARENT);
            getListView().setBackgroundColor(Color.TRANSPARENT);
        } else{
        	getListView().setBackgroundColor(Color.BLACK);
            getListView().setCacheColorHint(Color.BLACK);
        }
        
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Paired with the unregister in onDestroy; this instance hears preference changes only
        // between the two.
        prefs.registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onDestroy()
	{
		PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}
	
 	@Override
 	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference)
 	{
 		// Each key is compared in turn, and keys that match none just reach super. getKey is
 		// called without a null check, so every clicked preference needs a key.
 		if(preference.getKey().equals("EVENT_SHOW_VERSION_INFO"))
 		{
 			Intent intent = new Intent(this, VersionInfoActivity.class);
 			startActivity(intent);
 		}
 		else if (preference.getKey().equals("EVENT_SHOW_HELP"))
 		{
 			Intent intent = new Intent(this, ShowHelpActivity.class);
 			startActivity(intent);
 		}
 		else if (preference.getKey().equals("EVENT_SHOW_EVENTS"))
 		{
 			Intent intent = new Intent(this, ShowEventLogActivity.class);
 			startActivity(intent);
 		}
 		else if (preference.getKey().equals("EVENT_SHOW_CONNECTIONS"))
 		{
 			Intent intent = new Intent(this, ShowConnectionLogActivity.class);
 			startActivity(intent);
 		}
 		else if(preference.getKey().equals("EVENT_CHECK_FOR_UPDATE"))
 		{
 		    // Only starts a check with the argument false; no screen is opened for this entry.
 		    UpdateChecker.getInstance().checkForUpdate(false);
 		}
 		else if (preference.getKey().equals("SHOW_TUTORIAL"))
 		{
 			Intent intent = new Intent(this, TutorialActivity.class);
 			startActivity(intent);
 		}
	    // The default handling runs after every branch, including the ones that started an
	    // activity.
	    return(super.onPreferenceTreeClick(preferenceScreen, preference));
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
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		if (key.equals("LOG_EVENTS"))
		{
			// true is the fallback here and in the branches below if the key has no value.
			boolean log = sharedPreferences.getBoolean(key, true);
	        Log.setLoggingEnabled(log);
		}
		else if (key.equals("LOG_CONNECTIONS"))
		{
		    // The writer may be missing, in which case the change is only logged and not applied.
		    ConnectionHistoryFileWriter connectionHistoryFileWriter = UUIDManager.getInstance().getConnectionHistoryFileWriter();
		    if(connectionHistoryFileWriter != null)
    		{
    			boolean log = sharedPreferences.getBoolean(key, true);
    			connectionHistoryFileWriter.setEnabled(log);
    		}
		    else
		        Log.error("OptionsActivity", "onSharedPreferenceChanged: ConnectionHistoryFileWriter is null");
		}
		else if (key.equals("REMEMBER_HISTORY_PASSWORD"))
		{
		    // Only switching the option off acts; switching it on again leaves already forgotten
		    // passwords forgotten.
		    if(!sharedPreferences.getBoolean(key, true))
		    {
		        UUIDManager uuidManager = UUIDManager.getInstance();
		        uuidManager.forgetHistoryPasswords();
		    }
		}
		else if(key.equals("ENTER_LICENSE"))
		{
		    // Clearing the entered license below fires this listener again; the flag ignores that call.
		    if(!licenseInProgress)
		    {
		        // The activator runs before the length check, so an empty entry is still passed to
		        // it; only a non-empty entry is wiped afterwards. Example: "ABC" is activated,
		        // then the key is set to "" while the flag is true.
		        String license = sharedPreferences.getString(key, "");
		        new LicenseActivator().activate(license, true, licenseCallback);
		        if(license.length() > 0)
		        {
	                SharedPreferences.Editor prefsEditor = sharedPreferences.edit();
	                prefsEditor.putString(key, "");
	                licenseInProgress = true;
	                prefsEditor.commit();
	                licenseInProgress = false;		            
		        }
		    }
		}
	}

	@Override
	public void onStart()
	{
		super.onStart();
        // Reported after super, while onStop reports before super, so the application sees this
        // activity only while it is between the two callbacks.
        TVApplication.getInstance().onActivityStarted(this);
	}

	@Override
	public void onStop()
	{
        TVApplication.getInstance().onActivityStopped(this);
		super.onStop();
	}
}
