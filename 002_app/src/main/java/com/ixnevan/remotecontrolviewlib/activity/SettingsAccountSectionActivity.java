/*
 * Shows an AccountSectionFragment in the shared options layout below a toolbar, and finishes when
 * the toolbar's home item is chosen.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.MenuItem;

import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.internal.Intrinsics;

import o.AccountSectionFragment;
import o.BaseActivity;

public final class SettingsAccountSectionActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_options);
    getToolbarHelper().setupToolbar(R.id.toolbar, true);
    // Runs only on a fresh start. After recreation the fragment manager restores the existing
    // fragment, and replacing it again would create a second instance.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(R.id.main, new AccountSectionFragment())
          .commit();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }
}
