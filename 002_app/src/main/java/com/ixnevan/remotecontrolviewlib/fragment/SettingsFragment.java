/*
 * Builds the app settings screen from the app_settings XML and adjusts it to the device and
 * account state reported by SettingsViewModel. onCreatePreferences creates the view model, loads
 * the entries, applies visibility and drops the input method entry when it is unsupported;
 * onResume applies visibility again so sign-in changes made elsewhere show up on return.
 */
package com.ixnevan.remotecontrolviewlib.fragment;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceGroup;

import java.util.HashMap;

import com.ixnevan.teamviewer.market.mobile.R;

import o.SettingsViewModel;

public final class SettingsFragment
  extends PreferenceFragmentCompat
{
  /**
   * Created in onCreatePreferences; updatePreferenceVisibility and onResume use it without a null
   * check.
   */
  public SettingsViewModel viewModel;
  public HashMap _$_findViewCache;
  
  public void _$_clearFindViewByIdCache() {
    if (_$_findViewCache != null) {
      _$_findViewCache.clear();
    }
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
  {
    viewModel = new SettingsViewModel(requireContext());
    addPreferencesFromResource(R.xml.app_settings);
    updatePreferenceVisibility();
    // The entry is removed from its category rather than hidden, so it stays gone for the life of
    // this screen.
    if (!viewModel.isInputMethodSupported())
    {
      Preference inputMethodPreference = findPreference("input_method_preference");
      PreferenceGroup controlCategory = (PreferenceCategory)getPreferenceScreen().findPreference((CharSequence)"control_preference_category");
      if (controlCategory != null)
        controlCategory.removePreference(inputMethodPreference);
    }
  }
  
  public final void updatePreferenceVisibility() {
    Preference preference;
    // With the account feature on, exactly one of the signed-in and signed-out screens is visible;
    // with it off, both keep their XML visibility.
    if (viewModel.isAccountFeatureEnabled())
    {
      preference = findPreference("signed_in_state_preference_screen");
      if (preference != null) {
        preference.setVisible(!viewModel.isSignedOut());
      }
      preference = findPreference("signed_out_state_preference_screen");
      if (preference != null) {
        preference.setVisible(viewModel.isSignedOut());
      }
    }
    
    // This only hides the entry; nothing here makes it visible again.
    if (!viewModel.isDeviceAuthenticationAvailable())
    {
      preference = findPreference("DEVICE_AUTHENTICATION_INSTRUCTIONS_ACTIVITY");
      if (preference != null) {
        preference.setVisible(false);
      }
    }
  }
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    _$_clearFindViewByIdCache();
  }
  
  @Override
  public void onResume() {
    super.onResume();
    updatePreferenceVisibility();
  }
}
