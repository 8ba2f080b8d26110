/*
 * Builds the version and connection info preference screen, and refreshes a session duration row
 * once a second, but only while the activity is visible. buildPreferenceScreen reads the current
 * Session and the app config to decide which rows to show. When an account user is signed in
 * during a session, it also creates the duration row and starts a SessionTimerTask. onStart and
 * onStop then restart and cancel that task. sessionTimer is null whenever no task is scheduled, so
 * each start schedules at most one.
 */
package com.ixnevan.teamviewerlib.activity;

import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;

import com.ixnevan.teamviewerlib.AppConfig;
import com.ixnevan.teamviewerlib.AppEnvironment;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.Session;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.util.DeviceIdFormatter;

public class VersionInfoActivity extends PreferenceActivity
{
  /**
   * Null unless buildPreferenceScreen found both a live session and a signed-in account user;
   * onStart checks it to decide whether a timer is needed.
   */
  Preference sessionDurationPreference;
  /**
   * Non-null only while a task is scheduled; onStop cancels it and clears the field.
   */
  SessionTimerTask sessionTimer;

  final PreferenceScreen buildPreferenceScreen()
  {
    PreferenceScreen ps = getPreferenceManager().createPreferenceScreen(this);

    TVApplication app = TVApplication.getInstance();

    app.getResources();

    Session client = Session.getCurrent();

    PreferenceCategory pc = new PreferenceCategory(this);

    pc.setTitle(ResString.options_VersionInfo);

    // A live session switches the category heading from version info to connection info; the
    // version and ID rows are added in either case.
    if (client != null) {
      pc.setTitle(ResString.options_ConnectionInfo);
    }

    ps.addPreference(pc);

    String versionString = AppConfig.getInstance().getVersion();
    Preference aboutPreference = new Preference(this);
    aboutPreference.setTitle(ResString.options_Version);
    aboutPreference.setSummary(versionString);
    pc.addPreference(aboutPreference);

    if (client != null)
    {
      String connectionType = client.getConnectionType().name();
      String partnerId = DeviceIdFormatter.format(client.getPartnerId());

      Preference connectionTypePreference = new Preference(this);
      connectionTypePreference.setTitle(ResString.options_ConnectionType);
      connectionTypePreference.setSummary(connectionType);
      pc.addPreference(connectionTypePreference);

      Preference partnerIdPreference = new Preference(this);
      partnerIdPreference.setTitle(ResString.options_PartnerID);
      partnerIdPreference.setSummary(partnerId);
      pc.addPreference(partnerIdPreference);

      boolean isAccountUser = AppEnvironment.getInstance().getCurrentUser() != null;

      if (isAccountUser)
      {
        sessionDurationPreference = new Preference(this);
        sessionDurationPreference.setTitle(ResString.options_SessionDuration);
        pc.addPreference(sessionDurationPreference);

        // The first tick comes after 1000 ms and then every 1000 ms; the immediate
        // updateSessionDuration call fills the row without waiting for that first tick.
        sessionTimer = new SessionTimerTask(this);
        DeviceIdFormatter.scheduler.schedule(sessionTimer, 1000L, 1000L);
        updateSessionDuration();
      }
    }

    String t = DeviceIdFormatter.format(AppConfig.getInstance().getTeamViewerId());
    Preference pr3 = new Preference(this);
    pr3.setTitle(ResString.teamViewerID);
    pr3.setSummary(t.toString());
    pc.addPreference(pr3);

    return ps;
  }

  final void updateSessionDuration()
  {
    // Posting through runOnUiThread lets this be called from any thread, since preference views
    // may only be changed on the UI thread.
    runOnUiThread(new UpdateSessionDurationTask(this));
  }

  private void refreshViews()
  {
    Runnable run = new RefreshViewsTask(this);
    runOnUiThread(run);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    setTitle(getResources().getString(ResString.options_VersionInformation));

    refreshViews();

    if (!"samsung".equals(Build.BRAND))
    {
    }
  }

  @Override
  public void onStart()
  {
    super.onStart();
    TVApplication.getInstance().onActivityStarted(this);

    // Restarts the refresh that onStop stopped; the null check keeps a task already started by
    // buildPreferenceScreen from being scheduled twice.
    if (sessionDurationPreference != null && sessionTimer == null)
    {
      sessionTimer = new SessionTimerTask(this);
      DeviceIdFormatter.scheduler.schedule(sessionTimer, 1000L, 1000L);
      updateSessionDuration();
    }
  }

  @Override
  public void onStop()
  {
    super.onStop();
    TVApplication.getInstance().onActivityStopped(this);

    // Cancelling stops ticks while the screen is hidden, and clearing the field is what allows
    // onStart to schedule a fresh task.
    if (sessionTimer != null)
    {
      sessionTimer.cancel();
      sessionTimer = null;
    }
  }
}
