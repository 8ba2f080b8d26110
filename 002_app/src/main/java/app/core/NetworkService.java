/*
 * Keeps the native network online as a started service. The first onStartCommand of an instance
 * calls Online and starts the NetworkMonitor watchdog, and onDestroy undoes both through
 * stopWatchdog and Offline. Unless PlayServicesHelper.isAvailable, startHeartbeat arms an alarm
 * whose PendingIntent starts this service class again. That onStartCommand re-arms the alarm, so
 * heartbeats chain every 54 to 55 seconds. The foreground flag and notification ride in the intent
 * extras. onTaskRemoved re-arms the heartbeat and raises EVENT_APP_TASK_REMOVED.
 */
package app.core;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.swig.tvnetwork.EOnlineState;
import com.ixnevan.teamviewerlib.swig.tvnetwork.INetworkControl;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

public abstract class NetworkService extends Service {
  private static final String TAG = "NetworkService";
  /**
   * Built once per instance and then reused, so the extras captured at that first build,
   * foreground ones only if a notification existed then, stay until onDestroy clears it.
   */
  public PendingIntent heartbeatIntent;
  public Notification notification;
  /**
   * Makes Online run once per instance; onDestroy resets it.
   */
  public boolean networkStarted;

  public final void startHeartbeat() {
    if (PlayServicesHelper.isAvailable) {
      return;
    }
    Logger3.log(TAG, "Start heartbeat.");
    if (this.heartbeatIntent == null) {
      Intent intent = new Intent(this, getClass());
      intent.putExtra("com.ixnevan.teamviewer.extra.NETWORK_HEARTBEAT", true);
      if (this.notification != null) {
        intent.putExtra("com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND", true);
        intent.putExtra("com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION", this.notification);
      }
      // Immutable + update-current flags from API 31 on, update-current only before
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        this.heartbeatIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      } else {
        this.heartbeatIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      }
    }
    // The window opens 54000 ms after now and lasts 1000 ms: armed at time T, the start fires
    // between T+54000 and T+55000.
    if (!PlayServicesHelper.isAvailable) {
      ((AlarmManager) getSystemService("alarm"))
          .setWindow(
              0, System.currentTimeMillis() + 54000, 1000L, this.heartbeatIntent);
    }
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (this.heartbeatIntent != null) {
      Logger3.log(TAG, "Stop heartbeat.");
      ((AlarmManager) getSystemService("alarm")).cancel(this.heartbeatIntent);
      this.heartbeatIntent = null;
    }
    // When the network was never started, only a warning is logged, but stopForeground still runs.
    if (this.networkStarted) {
      this.networkStarted = false;
      Logger3.log(TAG, "Stop network.");
      NetworkMonitor.stopWatchdog();
      Logger3.INSTANCE.event("Network", "Stop network");
      INetworkControl networkControl = NativeNetwork.networkControl;
      if (networkControl != null) {
        networkControl.Offline(EOnlineState.Offline);
      } else {
        Logger3.log("NativeNetwork", "stop(): NetworkControl not initialized");
      }
    } else {
      Logger3.INSTANCE.warn(TAG, "stopNetwork - already stopped");
    }
    stopForeground(1);
    Logger3.log(TAG, "Service was terminated successfully.");
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);
    boolean foreground = false;
    // A null intent clears the notification and leaves foreground false, so the service runs in
    // the background.
    if (intent != null) {
      this.notification =
          (Notification)
              androidx.core.content.IntentCompat.getParcelableExtra(
                  intent, "com.ixnevan.teamviewer.extra.NETWORK_NOTIFICATION", Notification.class);
      foreground = intent.getBooleanExtra("com.ixnevan.teamviewer.extra.NETWORK_FOREGROUND", false);
    } else {
      this.notification = null;
    }
    // A failure here is only logged, so the network still starts.
    try {
      if (foreground) {
        startForeground(8, this.notification);
      } else {
        stopForeground(1);
      }
    } catch (Exception e) {
      StringUtils2.logError("Starting Foreground service failed with exception: ", e.getMessage(), TAG);
    }
    Logger3.log(TAG, "Starting network.");
    if (!this.networkStarted) {
      Logger3.log(TAG, "Start network.");
      Logger3.INSTANCE.event("Network", "Start network");
      INetworkControl networkControl = NativeNetwork.networkControl;
      if (networkControl != null) {
        networkControl.Online();
      } else {
        Logger3.log("NativeNetwork", "start(): NetworkControl not initialized");
      }
      NetworkMonitor.startWatchdog();
      this.networkStarted = true;
    }
    // Called on every start, which re-arms the alarm for the next heartbeat.
    startHeartbeat();
    if (PlayServicesHelper.isAvailable) {
      Logger3.INSTANCE.warn(TAG, "Heartbeat not used");
      return 2;
    }
    Logger3.log(TAG, "Using heartbeat");
    return 1;
  }

  @Override
  public final void onTaskRemoved(Intent intent) {
    super.onTaskRemoved(intent);
    Logger3.log(TAG, "Task removed, scheduling network restart.");
    // Re-arming here is what lets the alarm start the service again after its task is removed.
    startHeartbeat();
    EventHub.triggerEvent(EventHub.holder.getInstance(), EventType.EVENT_APP_TASK_REMOVED);
  }
}
