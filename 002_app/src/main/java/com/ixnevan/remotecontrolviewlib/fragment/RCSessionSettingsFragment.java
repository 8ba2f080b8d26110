/*
 * Shows the remote-control session preferences loaded from one XML resource, and empties its view
 * cache, when one exists, after the view is destroyed.
 */
package com.ixnevan.remotecontrolviewlib.fragment;

import com.ixnevan.teamviewer.market.mobile.R;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import java.util.HashMap;


public final class RCSessionSettingsFragment
  extends PreferenceFragmentCompat
{
  public HashMap viewCache;
  
  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
  {
    addPreferencesFromResource(R.xml.rc_session_settings);
  }
  
  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Runs after the base class, so the cache is emptied once the view is gone.
    clearViewCache();
  }
  
  public void clearViewCache()
  {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
}
