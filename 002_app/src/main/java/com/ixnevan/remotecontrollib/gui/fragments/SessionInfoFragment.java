/*
 * Shows details of the current session: version, connection type, partner, local ID and a duration
 * label. All values except the duration are read once in onCreateView. A PeriodicTimer created
 * there drives a DurationTask. Each tick posts a DurationUpdateRunnable to the main thread target.
 * The timer starts in onStart and stops in onStop, so onCreateView must run before onStart.
 */
package com.ixnevan.remotecontrollib.gui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.TimerTask;

import common.MainActivityBase;
import common.R;
import common.BaseFragment;
import common.ActionBarHelper;
import common.UiManager;
import common.SessionData;
import common.LocalDeviceSettings;
import common.DurationUpdateRunnable;
import common.SessionModel;
import common.PeriodicTimer;
import common.TextHelper;
import common.ThreadTarget;

public class SessionInfoFragment extends BaseFragment
{
  private PeriodicTimer durationTimer;

  private TextView durationView;

  private void updateDuration()
  {
    // Posting to ThreadTarget.MAIN moves each update off the timer's thread.
    ThreadTarget.MAIN.post(new DurationUpdateRunnable(this));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    MainActivityBase activity = (MainActivityBase) getActivity();
    ActionBarHelper actionBar = activity.getActionBarHelper();
    if (actionBar != null)
    {
      actionBar.setHomeAsUpEnabled(true);
    }

    activity.setTitle(R.string.options_ConnectionInfo);
    activity.refreshOptionsMenu();


    SessionModel model = SessionModel.getInstance();
    SessionData session = model.getSessionData();
    LocalDeviceSettings config = LocalDeviceSettings.getInstance();

    String versionString = config.getVersionString();
    String connectionType = model.getConnectionType().name();
    // When partnerId equals 77, the partner's name is shown. Any other value is formatted by
    // TextHelper.formatId.
    String partnerId = (session.partnerId == 77)
                       ? session.partnerName
                       : TextHelper.formatId(session.partnerId);
    String tvId = TextHelper.formatId(config.getLocalId());

    View v = inflater.inflate(R.layout.fragment_session_info, container, false);

    ((TextView) v.findViewById(R.id.session_info_version)).setText(versionString);
    ((TextView) v.findViewById(R.id.session_info_connection_type)).setText(connectionType);
    ((TextView) v.findViewById(R.id.session_info_partner_id)).setText(partnerId);

    // Only the duration label is kept in a field, because it is the one value updated after
    // creation.
    durationView = (TextView) v.findViewById(R.id.session_info_duration);
    ((TextView) v.findViewById(R.id.session_info_teamviewer_id)).setText(tvId);

    durationTimer = new PeriodicTimer(new DurationTask());

    return v;
  }

  @Override
  public void onStart()
  {
    super.onStart();
    // Started with 1000 on each start and stopped in onStop, so duration updates only run while
    // the fragment is started.
    durationTimer.start(1000);
    // receive notifications
    UiManager.getInstance().registerFragment(this);
  }

  @Override
  public void onStop()
  {
    super.onStop();
    durationTimer.stop();
    // stop receiving notifications
    UiManager.getInstance().unregisterFragment(this);
  }

  /**
   * An inner class so that each tick can call the enclosing fragment's updateDuration.
   */
  class DurationTask extends TimerTask
  {
    private DurationTask()
    {
    }

    @Override
    public void run()
    {
      SessionInfoFragment.this.updateDuration();
    }
  }
}
