/*
 * Android service that keeps the network layer running: onCreate initializes it, onStartCommand
 * starts it and sets up heartbeat and restart scheduling, and onDestroy stops and then shuts it
 * down. The networkStarted flag turns repeated start or stop calls into warnings, and
 * restartOnTaskRemoved, refreshed on each start command, gates restart scheduling.
 */
package com.ixnevan.commonresourcelib.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ixnevan.corelib.logging.Logging;
import com.ixnevan.teamviewerlib.network.KeepAlive;
import com.ixnevan.teamviewerlib.network.Network;

import common.NetworkLifecycle;
import common.NetworkRestartScheduler;
import common.NetworkRestartSchedulerApi19;
import common.NetworkServiceBinder;

public class NetworkService extends Service
{
  private PendingIntent heartBeatIntent;
  private boolean networkStarted = false;
  /**
   * Defaults to true, so a restart can be scheduled before any start command sets it;
   * scheduleNetworkRestart reads this field, not the current suppression state.
   */
  private boolean restartOnTaskRemoved = true;

  IBinder binder = new NetworkServiceBinder(this);

  public static PendingIntent getHeartBeatIntent(NetworkService service)
  {
    return service.heartBeatIntent;
  }

  @Override
  public IBinder onBind(Intent intent)
  {
    return binder;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId)
  {
    super.onStartCommand(intent, flags, startId);

    restartOnTaskRemoved = !Network.isRestartSuppressed();

    startNetwork();
    startHeartBeat();

    // START_STICKY asks Android to recreate the service after it is killed, so the network comes
    // back without a new explicit start.
    return START_STICKY;
  }

  @Override
  public void onTaskRemoved(Intent rootIntent)
  {
    super.onTaskRemoved(rootIntent);
    // Runs when the user removes the app's task; the suppression check here is fresh, but
    // scheduleNetworkRestart still tests the stored flag.
    if (!Network.isRestartSuppressed())
    {
      Logging.info("NetworkService", "Task removed, scheduling network restart.");
      scheduleHeartBeat();
      scheduleNetworkRestart();
    }
  }

  @Override
  public void onCreate()
  {
    super.onCreate();
    initializeNetwork();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
    stopNetwork();
    shutdownNetwork();
  }

  private void initializeNetwork()
  {
    Logging.info("NetworkService", "Initialize network.");
    Network.initialize();
    KeepAlive.initialize();
    NetworkLifecycle.initialize();
  }

  public void startNetwork()
  {
    Logging.info("NetworkService", "Start network.");
    // onStartCommand can run many times for one service, so a repeat call only logs a warning.
    if (!networkStarted)
    {
      networkStarted = true;
      NetworkLifecycle.start();
      Network.start();
    }
    else
      Logging.warning("NetworkService", "startNetwork - already started");
  }

  public void stopNetwork()
  {
    Logging.info("NetworkService", "Stop network.");
    if (networkStarted)
    {
      networkStarted = false;
      stopHeartBeat();
      Network.stop();
    }
    else
      Logging.warning("NetworkService", "stopNetwork - already stopped");
  }

  private void startHeartBeat()
  {
    if (restartOnTaskRemoved)
    {
      Logging.info("NetworkService", "Start heart beat.");
      scheduleHeartBeat();
      scheduleNetworkRestart();
    }
  }

  private void stopHeartBeat()
  {
    if (heartBeatIntent != null)
    {
      Logging.info("NetworkService", "Stop heart beat.");
      AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
      // Cancelling releases the alarm matching this intent, and nulling it lets scheduleHeartBeat
      // build a new one next time.
      am.cancel(heartBeatIntent);
      heartBeatIntent = null;
    }
  }

  private void shutdownNetwork()
  {
    Logging.info("NetworkService", "Stop network.");
    NetworkLifecycle.shutdown();
    Network.shutdown();
  }

  private void scheduleHeartBeat()
  {
    if (heartBeatIntent == null)
    {
      Intent servicecall = new Intent(this, NetworkService.class);
      servicecall.putExtra("com.ixnevan.network.NETWORK_HEARTBEAT", true);
      // FLAG_CANCEL_CURRENT drops any existing matching pending intent before creating this one;
      // the extra marks the service call as a heartbeat.
      heartBeatIntent = PendingIntent.getService(this, 0, servicecall, PendingIntent.FLAG_CANCEL_CURRENT);
    }
  }

  private void scheduleNetworkRestart()
  {
    if (restartOnTaskRemoved)
    {
      // Exact alarms need a different API from KitKat (API 19) on
      if (android.os.Build.VERSION.SDK_INT < 19)
        new NetworkRestartScheduler(this).schedule();
      else
        new NetworkRestartSchedulerApi19(this).schedule();
    }
  }
}
