/*
 * Hosts the main screen: a content fragment in the IdRes.main container and a NavigationFragment
 * in IdRes.navigation. It also registers itself with TVApplication for its lifetime. Back presses
 * and menu items are offered to the content fragment before the activity handles them itself. On a
 * fresh start it shows ConnectFragment and may open the tutorial; after recreation it reuses the
 * fragments the system restored.
 */
package com.ixnevan.teamviewerlib.gui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.s;
import android.view.MenuItem;

import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.activity.TutorialActivity;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;
import com.ixnevan.teamviewerlib.gui.fragments.ConnectFragment;
import com.ixnevan.teamviewerlib.gui.fragments.NavigationFragment;
import com.ixnevan.teamviewerlib.gui.guihelper.ActionBarHelper;
import com.ixnevan.teamviewerlib.gui.guihelper.BackHandlingFragment;

public class MainActivity extends ActionBarActivity
{
  private NavigationFragment mNavigationFragment;

  public MainActivity()
  {
    super(new ActionBarHelper());
  }

  @Override
  public void onBackPressed()
  {
    // Only a content fragment that implements BackHandlingFragment gets the back press, and in
    // that case the default back behaviour is skipped entirely.
    Fragment mainFragment = d().a(IdRes.main);

    if ((mainFragment instanceof BackHandlingFragment))
      ((BackHandlingFragment)mainFragment).handleBackPressed();
    else
      super.onBackPressed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setContentView(LayoutRes.activity_main);

    // The "change" flag from onSaveInstanceState marks a recreation. In that case the restored
    // navigation fragment is looked up instead of added again, since adding it would stack a
    // duplicate.
    if ((savedInstanceState != null) && (savedInstanceState.getBoolean("change")))
    {
      this.mNavigationFragment = ((NavigationFragment)d().a(IdRes.navigation));

      showFragment(null);
    }
    else
    {
      showFragment(new ConnectFragment());

      s transaction = d().a();

      this.mNavigationFragment = new NavigationFragment(IdRes.toolbarConnect);
      transaction.a(IdRes.navigation, this.mNavigationFragment);
      transaction.a();
    }

    TVApplication.getInstance().setMainActivity(this);

    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    // Defaults to true, so the tutorial opens on every start until false is stored under this key.
    boolean startTutorial = prefs.getBoolean("TUTORIAL_ON_STARTUP", true);

    if (startTutorial)
    {
      startActivity(new Intent(this, TutorialActivity.class));
    }
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();

    TVApplication.getInstance().setMainActivity(null);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // The content fragment sees every menu item first. An unhandled item with the id checked below
    // is reported as handled even when there is no back stack.
    boolean handled = d().a(IdRes.main).a(item);

    if ((!handled) && (item.getItemId() == 16908332))
    {
      if (getCompatHelper().hasBackStack())
      {
        getWindow().setSoftInputMode(3);

        d().b();
      }

      handled = true;
    }
    return handled;
  }

  @Override
  public void onResume()
  {
    super.onResume();
    TVApplication.getInstance().onActivityStarted(this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    // Every saved state carries this flag, which onCreate reads to tell recreation from a fresh
    // start.
    outState.putBoolean("change", true);
  }

  @Override
  public void onStop()
  {
    super.onStop();
    TVApplication.getInstance().onActivityStopped(this);
  }
}
