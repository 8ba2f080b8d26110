/*
 * Shows an EventLogFragment, titled with a string resource, in the shared options layout below a
 * toolbar. Choosing the toolbar's home item finishes the activity, and any other item goes to the
 * base class.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.ixnevan.commonresourcelib.gui.fragment.EventLogFragment;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.annotations.OptionsActivity;

import kotlin.jvm.internal.Intrinsics;

import o.BaseActivity;

@OptionsActivity
public final class ShowEventLogActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_options);
    getToolbarHelper().setupToolbar(R.id.toolbar, true);
    // Skipped on recreation, because the fragment manager already restores the fragment it
    // committed earlier.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      int containerId = R.id.main;
      String title = getString(R.string.tv_options_EventLogDefaultReceiver);
      Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
      transaction.replace(containerId, EventLogFragment.newInstance(title)).commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    // Returning true marks the home item as handled, so it is not passed on.
    finish();
    return true;
  }
}
