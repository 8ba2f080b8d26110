/*
 * Preference screen that loads its entries from the session_info_settings XML resource and, when
 * its view is destroyed, empties the _$_findViewCache map if one is set.
 */
package com.ixnevan.remotecontrolviewlib.fragment;

import com.ixnevan.teamviewer.market.mobile.R;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import java.util.HashMap;


public final class SessionInfoPreferenceFragment extends PreferenceFragmentCompat
{
  public HashMap _$_findViewCache;

  public void _$_clearFindViewByIdCache()
  {
    HashMap findViewCache = _$_findViewCache;
    if (findViewCache != null) {
      findViewCache.clear();
    }
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
  {
    addPreferencesFromResource(R.xml.session_info_settings);
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }
}
