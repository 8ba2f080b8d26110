/*
 * Shows the M2M session preferences from an XML resource and turns the instructions entry on or
 * off from one boolean flag. The flag comes from saved state when present, otherwise from the
 * arguments set by Companion.newInstance. It is saved back under the same key.
 */
package com.ixnevan.remotecontrolviewlib.fragment;

import com.ixnevan.teamviewer.market.mobile.R;

import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import java.util.HashMap;

import o.gs1;
import o.to1;

public final class M2MSessionSettingsFragment
  extends PreferenceFragmentCompat
{
  public static final Companion Companion = new Companion();
  /**
   * Stays true only when neither saved state nor arguments are available.
   */
  public boolean disableInstructions = true;
  public HashMap viewCache;
  
  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
  {
    // readDisableInstructions always returns true, so with saved state the arguments are never
    // read. A missing key in either bundle gives false.
    if ((savedInstanceState == null) || (!readDisableInstructions(savedInstanceState))) {
      Bundle arguments = S();
      if (arguments != null) {
        readDisableInstructions(arguments);
      }
    }
    k(R.xml.m2m_session_settings);
    Preference instructionsPreference = findPreference("instructions_preference");
    if (instructionsPreference != null)
    {
      boolean disabled = disableInstructions;
      // Both calls get the negated flag: with disableInstructions true each receives false, and
      // with false each receives true.
      instructionsPreference.d(!disabled);
      instructionsPreference.f(!disabled);
    }
  }
  
  @Override
  public void e(Bundle outState)
  {
    gs1.c(outState, "outState");
    super.e(outState);
    // Written under the key readDisableInstructions reads, so the flag outlives recreation.
    outState.putBoolean("extra_disable_instructions", disableInstructions);
  }
  
  public final boolean readDisableInstructions(Bundle bundle)
  {
    disableInstructions = bundle.getBoolean("extra_disable_instructions", false);
    return true;
  }
  
  @Override
  public void E0()
  {
    super.E0();
    clearViewCache();
  }
  
  public void clearViewCache()
  {
    HashMap cache = viewCache;
    if (cache != null) {
      cache.clear();
    }
  }
  
  public static final class Companion
  {
    public final M2MSessionSettingsFragment newInstance(boolean disableInstructions)
    {
      M2MSessionSettingsFragment fragment = new M2MSessionSettingsFragment();
      Bundle arguments = new Bundle();
      arguments.putBoolean("extra_disable_instructions", disableInstructions);
      to1 unit = to1.a;
      fragment.m(arguments);
      return fragment;
    }
  }
}
