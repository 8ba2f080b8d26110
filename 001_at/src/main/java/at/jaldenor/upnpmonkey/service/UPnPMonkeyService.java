/*
 * Runs as a long-lived Android service that keeps the CPU and Wi-Fi awake, shows an ongoing
 * notification with playback buttons, and binds to BrowserUpnpService to reach a UPnP stack. Once
 * bound, it starts a local media server and renderer, then passes every known and newly found
 * device through BrowseRegistryListener, which wraps each qualifying renderer in a
 * ControlPointService. Notification button presses come back as broadcasts and go either to every
 * controller or only to the main player, depending on multicontrol. Track and play-state changes
 * flow back through updateNotification, setWidgetPlaying and setWidgetPaused to the notification,
 * the widget broadcast and the lock screen.
 */
package at.jaldenor.upnpmonkey.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import at.jaldenor.upnpmonkey.AppSettings;
import at.jaldenor.upnpmonkey.MainControl;
import at.jaldenor.upnpmonkey.R;
import at.jaldenor.upnpmonkey.lockscreen.LockScreenHandler;
import at.jaldenor.upnpmonkey.service.mediarenderer.MediaRendererController;
import at.jaldenor.upnpmonkey.service.mediaserver.MediaServerHandler;
import at.jaldenor.upnpmonkey.tools.Settings;
import at.jaldenor.upnpmonkey.upnp.BrowserUpnpService;

import java.util.ArrayList;
import java.util.Iterator;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.DefaultRegistryListener;
import org.fourthline.cling.registry.Registry;

/**
 * Also acts as the audio focus listener, forwarding focus changes to the lock screen handler.
 */
public class UPnPMonkeyService extends Service implements AudioManager.OnAudioFocusChangeListener {

    // Defining Objects and Parameter
    private static final String TAG = UPnPMonkeyService.class.getSimpleName();
    /**
     * Read once in onCreate to pick the starting value of multicontrol from the "multi" command.
     */
    public Settings MySettings;
    private NotificationManager mNotificationManager;
    private Notification notifyDetails;
    private RemoteViews contentView;
    private BroadcastReceiver action;
    /**
     * The one id used by every notify call and by the cancel in onDestroy, so all updates replace
     * the same ongoing notification.
     */
    private int SIMPLE_NOTFICATION_ID = 234283246;
    private Intent notificationIntent;
    private PowerManager mPowerManager;
    private WifiManager.WifiLock wifiLock;
    private PowerManager.WakeLock mWakeLock;
    private LockScreenHandler lockHandler;

    // Objects for upnp Services
    private MediaServerHandler server;
    /**
     * Created in onCreate before binding, because onServiceConnected both replays existing devices
     * into it and registers it with the registry.
     */
    private BrowseRegistryListener registryListener;
    private MediaRendererController renderController;
    /**
     * Friendly names of renderers that already have a controller; deviceAdded checks it to avoid a
     * second controller for the same name, and deviceRemoved uses it to decide whether there is
     * anything to tear down.
     */
    private ArrayList<String> RendererNameArrayList = new ArrayList<String>();
    /**
     * One controller per accepted renderer, in discovery order; every playback command and the
     * ready counting below iterate this list.
     */
    private ArrayList<ControlPointService> controlPointServices = new ArrayList<ControlPointService>();

    /**
     * When true, commands go to every controller; when false, only controllers flagged
     * isMainPLayer get them. Starts from settings and can be flipped by a "multicontrol"
     * broadcast.
     */
    public boolean multicontrol = false;

    /**
     * Counts readyToplayNext calls since the last reset, compared against the number of
     * controllers.
     */
    private int readyCounter = 0;
    private AndroidUpnpService upnpService;

    // Define a ServiceConnection
    private ServiceConnection serviceConnection = new ServiceConnection() {

        // Runs once the UPnP binder arrives; upnpService must be set first because the server,
        // renderer and listener all take it from this field.
        public void onServiceConnected(ComponentName className, IBinder service) {

            upnpService = (AndroidUpnpService) service;

            // start MediaServer
            startMediaServer();
            // start MediaRenderer
            startMediaRenderer();

            // add all existing device to the list
            for (Device device : upnpService.getRegistry().getDevices()) {
                // Devices the registry already holds do not trigger listener callbacks, so they
                // are fed in by hand before the listener is attached.
                registryListener.deviceAdded(device);
            }

            // Add the observer to the registry
            upnpService.getRegistry().addListener(registryListener);

            // Search asynchronously for all devices
            upnpService.getControlPoint().search();

            // search again after 2 seconds
            new Thread(new Runnable() {
                // A second search two seconds later, run off the callback thread so the sleep does
                // not block it, gives slow devices another chance to answer.
                public void run() {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    AndroidUpnpService current = upnpService;
                    if (current != null) {
                        current.getControlPoint().search();
                    }
                }
            }).start();

        }

        // Called when the bound service dies unexpectedly; clearing the field keeps onDestroy from
        // touching the registry of a lost connection.
        public void onServiceDisconnected(ComponentName className) {
            upnpService = null;
        }
    };

    /**
     * Sets up locks, the notification and the broadcast receiver, then starts the asynchronous
     * bind; UPnP work only begins when the bind completes.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Create Settings
        MySettings = new Settings(this);

        // Create WakeLock
        mPowerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        // A partial wake lock keeps the CPU running with the screen off so UPnP traffic and
        // playback control keep working.
        if (mWakeLock == null) {
            // Create a new wakelock if needed
            mWakeLock = mPowerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "BoxControlWakeLock Service");
        }

        // if WakeLock is already held dont acquire it again
        if (!mWakeLock.isHeld()) {
            // With reference counting off, the single release in onDestroy frees the lock no
            // matter how many times it was acquired.
            mWakeLock.setReferenceCounted(false);
            mWakeLock.acquire();
            if (AppSettings.LOGGING)
                Log.d(TAG, "acquired wakelock");
        }

        // Set WifiLock
        WifiManager wman = (WifiManager) getSystemService(Context.WIFI_SERVICE);

        // create and acquire the WifiLock only once
        if (wifiLock == null) {
            // Keeps the Wi-Fi radio from sleeping, since all device discovery and control go over
            // the network.
            wifiLock = wman.createWifiLock("BoxControlWifiLock Service");
            wifiLock.acquire();
            if (AppSettings.LOGGING)
                Log.d(TAG, "acquired WIFIlock");
        }

        // Create Notification
        mNotificationManager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
        notifyDetails = new Notification(R.drawable.icon, "UPnP Monkey", System.currentTimeMillis());

        // Controlling Mode
        if (MySettings.getCommand("multi").equals("true")) {
            // Any value other than the exact string "true" leaves multicontrol false.
            multicontrol = true;
        }

        /**
         * notification handling
         * 
         * set the custom View
         */
        contentView = new RemoteViews(getPackageName(), R.layout.custom_notification);
        // The custom layout starts with the app name as title and an empty second line until
        // updateNotification fills in a track.
        contentView.setTextViewText(R.id.notification_title, "UPnP Monkey");
        contentView.setTextViewText(R.id.notification_text, "");

        // next Button Intent, action etc
        Intent next = new Intent();
        next.setAction("at.jaldenor.widget.action.next");
        // All four broadcasts share request code 0, yet stay separate PendingIntents because their
        // actions differ; each action is matched by the receiver set up below.
        PendingIntent nextPendingIntent = PendingIntent.getBroadcast(this, 0, next, 0);
        contentView.setOnClickPendingIntent(R.id.notification_next, nextPendingIntent);
        // previous Button Intent, action etc
        Intent prev = new Intent();
        prev.setAction("at.jaldenor.widget.action.prev");
        PendingIntent prevPendingIntent = PendingIntent.getBroadcast(this, 0, prev, 0);
        contentView.setOnClickPendingIntent(R.id.notification_prev, prevPendingIntent);
        // play Button Intent, action etc
        Intent play = new Intent();
        play.setAction("at.jaldenor.widget.action.play");
        PendingIntent playPendingIntent = PendingIntent.getBroadcast(this, 0, play, 0);
        contentView.setOnClickPendingIntent(R.id.notification_play, playPendingIntent);
        // pause Button Intent, action etc
        Intent pause = new Intent();
        pause.setAction("at.jaldenor.widget.action.pause");
        PendingIntent pausePendingIntent = PendingIntent.getBroadcast(this, 0, pause, 0);
        contentView.setOnClickPendingIntent(R.id.notification_pause, pausePendingIntent);

        // The notification keeps this RemoteViews, so later edits to contentView followed by
        // notify with the same id redraw the same notification.
        notifyDetails.contentView = contentView;

        // Notifying App Intent
        Intent notificationBarIntent = new Intent(this, MainControl.class);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationBarIntent, 0);

        notifyDetails.contentIntent = contentIntent;

        // set the notification as ongoing
        notifyDetails.flags |= Notification.FLAG_NO_CLEAR;
        notifyDetails.flags |= Notification.FLAG_ONGOING_EVENT;

        // send the notification to the NotificationManager
        mNotificationManager.notify(SIMPLE_NOTFICATION_ID, notifyDetails);

        // Must run here so the button PendingIntents created above have a registered receiver to
        // land on.
        registerBoradcastReceiver();
        /**
         * notification handling ends
         */

        // WidgetIntent
        notificationIntent = new Intent("at.jaldenor.upnpmonkey.widget");
        // This field intent is reused for every widget update, so extras not overwritten by a
        // later call stay set from earlier ones.
        notificationIntent.setAction("ACTION_WIDGET_RECEIVER");

        // Upnp trys to search for devices etc
        if (registryListener == null) {
            // Only created once, so a repeat onCreate on the same instance keeps the same
            // listener.
            registryListener = new BrowseRegistryListener();
        }
        // BIND_AUTO_CREATE starts the UPnP service if needed; the rest of the startup continues in
        // onServiceConnected.
        bindService(new Intent(this, BrowserUpnpService.class), serviceConnection, Context.BIND_AUTO_CREATE);

    }

    /**
     * update the Notification with Data of the current Track like Icon, Title,
     * Interpret and Album
     * 
     * @param trackTitle
     * @param AlbumBitmap
     * @param interpret
     * @param album
     */
    public void updateNotification(String trackTitle, Bitmap AlbumBitmap, String interpret, String album) {
        // A null title skips every update, so notification, widget and lock screen keep showing
        // the previous track.
        if (trackTitle != null) {

            // Update Notification
            if (AppSettings.LOGGING)
                Log.d(TAG, "updateNotification: " + trackTitle);
            // The second line of the notification shows the album, not the interpret.
            contentView.setTextViewText(R.id.notification_title, trackTitle);
            contentView.setTextViewText(R.id.notification_text, album);

            // send the notification to the NotificationManager
            mNotificationManager.notify(SIMPLE_NOTFICATION_ID, notifyDetails);

            // Update Widget
            if (notificationIntent.getExtras() != null) {
                notificationIntent.getExtras().clear();
            }
            notificationIntent.putExtra("trackTitle", trackTitle);
            notificationIntent.putExtra("interpret", interpret);
            notificationIntent.putExtra("album", album);
            // Broadcasts title, interpret and album to the widget through the shared
            // notificationIntent.
            sendBroadcast(notificationIntent);

            // Update LockScreen
            if (lockHandler == null) {
                // set the lockScreen Controller

                lockHandler = new LockScreenHandler(this);

            }
            // The lock screen handler is created lazily on the first track; a missing cover falls
            // back to the bundled album art resource.
            if (AlbumBitmap == null) {
                // set the standard icon if we have no bitmap
                Bitmap bm = BitmapFactory.decodeResource(this.getResources(), R.drawable.albumart);

                lockHandler.displayOnLock(trackTitle, bm, interpret, album);
            } else {
                lockHandler.displayOnLock(trackTitle, AlbumBitmap, interpret, album);
            }
            if (AppSettings.LOGGING)
                Log.d(TAG, "LockSreen Bitmap: " + AlbumBitmap);

        }

    }

    /**
     * this method counts the number of devices and then sends a signal to all
     * DLNA controller to play the next track
     */
    public void readyToplayNext() {
        // Each controller calls this when its track ends; only when all of them have called does
        // every controller get playNext, which keeps several renderers on the same track.
        if (AppSettings.LOGGING)
            Log.d(TAG, "readyToplayNext");

        // Example: with three controllers the first two calls only raise the counter to 1 and 2;
        // the third makes it 3, equal to the size, so all three play next and the counter goes
        // back to 0.
        readyCounter++;

        if (readyCounter >= controlPointServices.size()) {
            for (ControlPointService ks : controlPointServices) {
                ks.playNext("readyToplayNext");
            }
            readyCounter = 0;
        }
    }

    /**
     * Resets the widget to the app name with an empty album line; the notification text itself is
     * not changed here.
     */
    public void clearWidget() {
        // Update Notification Widget
        if (notificationIntent.getExtras() != null) {
            notificationIntent.replaceExtras((Bundle) null);
        }
        notificationIntent.putExtra("trackTitle", "UPnP Monkey");
        notificationIntent.putExtra("album", "");
        sendBroadcast(notificationIntent);

    }

    /**
     * Method to set the Notification Widget to playing and the Lockscreen if
     * active
     */
    public void setWidgetPlaying() {
        // A separate local intent with its own action, so the shared track-info intent and its
        // extras stay untouched.
        Intent notificationIntent = new Intent("at.jaldenor.upnpmonkey");
        notificationIntent.setAction("ACTION_WIDGET_RECEIVER_STATE");
        notificationIntent.putExtra("state", "playing");
        sendBroadcast(notificationIntent);

        if (lockHandler != null) {
            lockHandler.setControlClientPLaying(true);
        }

        // Notification
        contentView.setViewVisibility(R.id.notification_play, View.GONE);
        // While playing, the pause button replaces play; setWidgetPaused does the reverse, so only
        // one of the two is ever visible after either call.
        contentView.setViewVisibility(R.id.notification_pause, View.VISIBLE);
        mNotificationManager.notify(SIMPLE_NOTFICATION_ID, notifyDetails);

    }

    /**
     * Method to set the Notification Widget to paused state and the Lockscreen
     * if active
     */
    public void setWidgetPaused() {
        Intent notificationIntent = new Intent("at.jaldenor.upnpmonkey");
        notificationIntent.setAction("ACTION_WIDGET_RECEIVER_STATE");
        notificationIntent.putExtra("state", "paused");
        sendBroadcast(notificationIntent);

        if (lockHandler != null) {
            lockHandler.setControlClientPLaying(false);
        }

        // Notification
        contentView.setViewVisibility(R.id.notification_play, View.VISIBLE);
        contentView.setViewVisibility(R.id.notification_pause, View.GONE);
        mNotificationManager.notify(SIMPLE_NOTFICATION_ID, notifyDetails);

    }

    /**
     * method to register the Boradcast Receiver to controll the Players with
     * Intents from the Notification Area
     */
    public void registerBoradcastReceiver() {
        // Handles notification buttons and in-app control broadcasts; actions are matched with
        // contains, so the first branch whose keyword appears in the action wins.
        action = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                synchronized (registryListener) {

                if (AppSettings.LOGGING)
                    Log.d(TAG, intent.getAction());
                // Pause and play both toggle with setPlayPause, because only one of the two
                // buttons is visible at a time.
                if (intent.getAction().contains("pause")) {
                    for (ControlPointService ks : controlPointServices) {
                        // check if we want to control all devices
                        if (multicontrol) {
                            ks.setPlayPause();
                        } else {
                            // Without multicontrol the loop stops at the first main player, so at
                            // most one controller gets the command.
                            if (ks.isMainPLayer) {
                                // control only the MainPlayer
                                ks.setPlayPause();
                                break;
                            }
                        }
                    }

                } else if (intent.getAction().contains("next")) {

                    for (ControlPointService ks : controlPointServices) {
                        // check if we want to control all devices
                        if (multicontrol) {
                            ks.playNext("onReceive");
                        } else {
                            if (ks.isMainPLayer) {
                                ks.playNext("onReceive");
                                break;
                            }
                        }
                    }

                } else if (intent.getAction().contains("prev")) {

                    for (ControlPointService ks : controlPointServices) {
                        // check if we want to control all devices
                        if (multicontrol) {
                            ks.playPrevious();
                        } else {
                            if (ks.isMainPLayer) {
                                // control only the MainPlayer
                                ks.playPrevious();
                                break;
                            }
                        }
                    }

                } else if (intent.getAction().contains("play")) {

                    for (ControlPointService ks : controlPointServices) {
                        // check if we want to control all devices
                        if (multicontrol) {
                            ks.setPlayPause();
                        } else {
                            if (ks.isMainPLayer) {
                                // control only the MainPlayer
                                ks.setPlayPause();
                                break;
                            }
                        }
                    }
                } else if (intent.getAction().contains("multicontrol")) {
                    // The extra is required here; this branch reads it through getExtras without a
                    // null check.
                    multicontrol = intent.getExtras().getBoolean("multicontrol");

                } else if (intent.getAction().contains("search_devices")) {
                    if (AppSettings.LOGGING)
                        Log.d(TAG, "search_devices");

                    // drop all known renderers and search for local Server and Renderer again
                    RendererNameArrayList.clear();

                    // Tears down every controller before clearing the list, then asks server and
                    // renderer to reconnect; renderers found again are re-added by deviceAdded
                    // since the name list is empty.
                    for (int i = 0; i < controlPointServices.size(); i++) {
                        ControlPointService controlPointService = controlPointServices.get(i);
                        controlPointService.onDestroy();
                    }
                    controlPointServices.clear();
                    reconnectMediaServer();
                    reconnectMediaRenderer();
                } else if (intent.getAction().contains("search_server")) {
                    if (AppSettings.LOGGING)
                        Log.d(TAG, "search_server");
                    reconnectMediaServer();
                } else if (intent.getAction().contains("search_renderer")) {
                    if (AppSettings.LOGGING)
                        Log.d(TAG, "search_renderer");
                    reconnectMediaRenderer();
                }
                }

            }

        };

        // Lists the exact actions the receiver accepts; the four widget actions match the
        // PendingIntents built in onCreate.
        IntentFilter filterPlay = new IntentFilter();
        filterPlay.addAction("at.jaldenor.widget.action.pause");
        filterPlay.addAction("at.jaldenor.widget.action.play");
        filterPlay.addAction("at.jaldenor.widget.action.next");
        filterPlay.addAction("at.jaldenor.widget.action.prev");
        filterPlay.addAction("multicontrol");
        filterPlay.addAction("search_devices");
        filterPlay.addAction("search_server");
        filterPlay.addAction("search_renderer");

        // From API 33 a dynamic receiver must state whether it is exported; not exported means
        // other apps cannot send these actions, while the app's own notification PendingIntents
        // still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(action, filterPlay, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(action, filterPlay);
        }

    }

    /**
     * Unlike the receiver branches, this loop does not stop at the first main player, so every
     * controller flagged as main gets the command.
     */
    public void setPause() {
        for (ControlPointService ks : controlPointServices) {
            // check if we want to control all devices
            if (multicontrol) {
                ks.Pause();
            } else {
                if (ks.isMainPLayer) {
                    // control only the MainPlayer
                    ks.Pause();
                }
            }
        }
    }

    /**
     * Same dispatch rule as setPause, sending Play instead.
     */
    public void setPlay() {
        for (ControlPointService ks : controlPointServices) {
            // check if we want to control all devices
            if (multicontrol) {
                ks.Play();
            } else {
                if (ks.isMainPLayer) {
                    // control only the MainPlayer
                    ks.Play();
                }
            }
        }
    }

    public void setPrev() {
        for (ControlPointService ks : controlPointServices) {
            // check if we want to control all devices
            if (multicontrol) {
                ks.playPrevious();
            } else {
                if (ks.isMainPLayer) {
                    // control only the MainPlayer
                    ks.playPrevious();
                }
            }
        }
    }

    /**
     * Needs upnpService to be set, so it is only called from onServiceConnected.
     */
    public void startMediaServer() {
        server = new MediaServerHandler(this, upnpService);
    }

    public void reconnectMediaServer() {
        if (server != null) {
            server.reconnectMediaServer();
        }
    }

    public void stoppMediaServer() {
        if (server != null) {
            server.stopLocalServer();

        }
    }

    public void startMediaRenderer() {
        renderController = new MediaRendererController(this, upnpService);
    }

    /**
     * Delegates to the renderer controller's reconnectMediaServer; does nothing if the UPnP
     * connection never came up.
     */
    public void reconnectMediaRenderer() {
        if (renderController != null) {
            renderController.reconnectMediaServer();
        }
    }

    public void stoppMediaRenderer() {
        if (renderController != null) {
            renderController.onDestory();
        }
    }

    /**
     * Returning null means clients cannot bind; the service is only started and stopped.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // delegate audio focus changes to the lockscreen Handler
    public void onAudioFocusChange(int focusChange) {

        // lockHandler is only created by updateNotification, so this expects at least one track
        // update before any focus change.
        lockHandler.onAudioFocusChange(focusChange);

    }

    /**
     * Shuts down in reverse of startup: widget and lock screen first, then server, renderer, bind,
     * controllers, UPnP stack, notification, receiver and finally the locks.
     */
    @Override
    public void onDestroy() {
        // stop Service and clear Widget

        clearWidget();
        if (lockHandler != null) {
            lockHandler.onDestroy();
        }
        stoppMediaServer();
        stoppMediaRenderer();

        try {
            // unbindService throws IllegalArgumentException if the bind never took place, which is
            // ignored so the rest of the cleanup still runs.
            unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            // do nothing
        }

        for (ControlPointService ks : controlPointServices) {
            ks.onDestroy();
        }

        // clean up upnpService
        if (upnpService != null) {
            // Removing the listener first stops registry callbacks from creating controllers while
            // the stack is shutting down.
            upnpService.getRegistry().removeListener(registryListener);
            // shut down the UPnP stack in the background
            new Thread(new Runnable() {
                public void run() {
                    // The UPnP stack is shut down on its own thread so the main thread is not held
                    // up while onDestroy finishes.
                    upnpService.get().shutdown();
                    upnpService = null;
                }
            }).start();
        }

        // clean up the notification
        mNotificationManager.cancel(SIMPLE_NOTFICATION_ID);

        // action is set in onCreate, so this unregister pairs with the registration made there.
        if (action != null) {
            unregisterReceiver(action);
        }

        // clean wakelock and wifilock
        if (mWakeLock != null && mWakeLock.isHeld()) {
            // Released only if still held; with reference counting off, one release frees it.
            mWakeLock.release();

        }
        if (wifiLock != null && wifiLock.isHeld()) {
            wifiLock.release();

        }
        if (AppSettings.LOGGING)
            Log.d(TAG, "onDestroy()");

        super.onDestroy();
    }
    
  /**
   * Turns registry callbacks for remote and local devices into the shared deviceAdded and
   * deviceRemoved, which onServiceConnected also calls directly.
   */
  protected class BrowseRegistryListener extends DefaultRegistryListener {

      public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
          deviceAdded(device);
      }

      public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
          deviceRemoved(device);
      }

      public void localDeviceAdded(Registry registry, LocalDevice device) {
          deviceAdded(device);
      }

      public void localDeviceRemoved(Registry registry, LocalDevice device) {
          deviceRemoved(device);
      }

      /**
       * A controller is created only for a MediaRenderer whose name is new and that has more than
       * one service; media servers are only logged.
       */
      public synchronized void deviceAdded(final Device device) {
          final String name = device.getDetails().getFriendlyName();
          String type = device.getType().getType();

          if (type.equals("MediaRenderer") || type.equals("MediaServer")) {

              org.fourthline.cling.model.meta.Service[] myservice = device.getServices();
              for (org.fourthline.cling.model.meta.Service service : myservice) {
                  int actions = service.getActions().length;

                  // The checks run once per service that has actions, but the name is added to the
                  // list on the first pass, so later passes for the same renderer add nothing.
                  if (actions > 0) {

                      if (type.equals("MediaRenderer") && !RendererNameArrayList.contains(name)
                              && device.getServices().length > 1) {
                          RendererNameArrayList.add(name);

                          // Add Device to the ControlPointServices ArrayList
                          ControlPointService controlPointService = new ControlPointService(UPnPMonkeyService.this, upnpService, device);
                          // The controller gets this service as its owner, which is how it reaches
                          // back for readyToplayNext and the widget updates.
                          controlPointServices.add(controlPointService);
                      } else if (type.equals("MediaServer")) {
                          if (AppSettings.LOGGING)
                              Log.d(TAG, "MediaServer: " + name);

                      }

                  }

              }
          }

      }

      /**
       * Undoes deviceAdded for renderers: the name is dropped and every controller with the same
       * renderName is destroyed and taken out of the list.
       */
      public synchronized void deviceRemoved(final Device device) {

          final String name = device.getDetails().getFriendlyName();
          if (AppSettings.LOGGING)
              Log.d(TAG, "deviceRemoved: " + name);
          String type = device.getType().getType();

          // Uses the same service-count rule as deviceAdded, so only devices that could have been
          // added are looked at.
          if (type.equals("MediaRenderer") && RendererNameArrayList.contains(name) && device.getServices().length > 1) {
              RendererNameArrayList.remove(name);

              // Removing through the iterator is needed because the list is changed while it is
              // being walked; a for-each loop here would fail.
              Iterator<ControlPointService> it = controlPointServices.iterator();
              while (it.hasNext()) {
                  ControlPointService controlPointService = it.next();
                  if (controlPointService.renderName.equals(name)) {
                      controlPointService.onDestroy();
                      it.remove();
                  }
              }

          }
      }

  }

}
