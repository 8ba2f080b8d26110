package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.MenuItem;

import o.AccountSectionFragment;
import o.BaseActivity;
import o.Checks;
import o.ContentIds;
import o.LayoutIds;

public final class SettingsAccountSectionActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.CONTAINER_ACTIVITY);
    getToolbarHelper().setHomeAsUp(ContentIds.TOOLBAR, true);
    // Only on first creation. After recreation the fragment manager restores the fragment, and
    // adding it again would stack a second copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .q(ContentIds.FRAGMENT_CONTAINER, new AccountSectionFragment())
          .i();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Checks.checkParameter(item, "item");
    // Only Up finishes here.
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }
}
