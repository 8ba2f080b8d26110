package com.ixnevan.remotecontrolviewlib.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.ixnevan.teamviewerlib.annotations.OptionsActivity;

import o.BaseActivity;
import o.Checks;
import o.ContentIds;
import o.EventLogFragment;
import o.LayoutIds;
import o.StringIds;

@OptionsActivity
public final class ShowEventLogActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(LayoutIds.CONTAINER_ACTIVITY);
    getToolbarHelper().setHomeAsUp(ContentIds.TOOLBAR, true);
    // Added only when there is no saved state. Otherwise the restored fragment would be
    // duplicated.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      int containerId = ContentIds.FRAGMENT_CONTAINER;
      EventLogFragment.Companion companion = EventLogFragment.COMPANION;
      // The title is resolved here from resources and handed to the fragment through newInstance.
      String title = getString(StringIds.EVENT_LOG_TITLE);
      Checks.checkExpression(title, "getString(...)");
      transaction.q(containerId, companion.newInstance(title)).i();
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Checks.checkParameter(item, "item");
    // The toolbar's Up arrow finishes the activity. Other items go to the base class.
    if (item.getItemId() != android.R.id.home) {
      return super.onOptionsItemSelected(item);
    }
    finish();
    return true;
  }
}
