/*
 * Application object that owns app-wide services and follows the visible activity to decide when
 * background work runs. onCreate registers the static instance and sets up logging, network
 * detection, the keep-alive manager and the connectivity handler; activity callbacks depend on
 * these already existing. When an activity starts while none is current, keep-alive and
 * connectivity are started; when the current activity stops outside an orientation change, they
 * are stopped and the current activity is cleared, so the next start repeats the startup.
 * onConfigurationChanged sets the orientation flags that make the next stop be skipped and the
 * session statistics restart.
 */
package com.ixnevan.teamviewerlib;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;

import com.ixnevan.teamviewerlib.Connectivity.ConnectivityAssist;
import com.ixnevan.teamviewerlib.Connectivity.ConnectivityHandler;
import com.ixnevan.teamviewerlib.a.BuddyStore;
import com.ixnevan.teamviewerlib.a.KeepAliveListener;
import com.ixnevan.teamviewerlib.activity.ClientActivity;
import com.ixnevan.teamviewerlib.b.ActivityStartedEvent;
import com.ixnevan.teamviewerlib.b.ActivityStoppedEvent;
import com.ixnevan.teamviewerlib.b.EventBus;
import com.ixnevan.teamviewerlib.d.NetworkManager;
import com.ixnevan.teamviewerlib.e.ConnectedPartnerInfo;
import com.ixnevan.teamviewerlib.e.KeepAliveManager;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarActivity;
import com.ixnevan.teamviewerlib.gui.customactionbar.ActionBarApplication;
import com.ixnevan.teamviewerlib.gui.guihelper.PasswordRequest;

import java.util.IllegalFormatException;

/**
 * Application-Klasse der Anwendung. <br>
 * Hier ist die Initialisierungslogik angesiedelt; Handler, die nur ein Mal instantiiert werden, werden hier erzeugt.
 */
public class TVApplication extends ActionBarApplication
{

    private CacheHelper            cacheHelper         = null;
    private ConnectivityHandler    connectivityHandler = null;
    private KeepAliveManager       keepAlive           = null;
    private Activity               currentActivity     = null;
    private ClientActivity         clientActivity      = null;
    /**
     * Static so static helpers such as showNonCommercialMessage can reach it without the instance.
     */
    static ActionBarActivity       mainActivity        = null;
    private SessionStats           sessionStats        = SessionStats.getInstance();
    private boolean                visible             = true;
    /**
     * Starts at -1, which no configuration reports, so the first onConfigurationChanged always
     * counts as an orientation change.
     */
    private int                    orientation         = -1;
    private boolean                orientationChanging = false;
    /**
     * Set by an orientation change; consumed in onActivityStarted when another activity becomes
     * current while a session is running.
     */
    private boolean                resumeRequired      = false;

    /** TeamViewerApplication Instanz */
    private static TVApplication   instance            = null;

    /**
     * Liefert die private Anwendungsinstanz "instance".
     */
    public static final TVApplication getInstance()
    {
        return instance;
    }

    /**
     * Returns null when the resource text does not fit the arguments, after logging the pattern
     * that failed.
     */
    public static final String getFormattedString(int resID, Object... args)
    {
        String str = getInstance().getString(resID);
        if (str != null)
        {
            try
            {
                return String.format(str, args);
            }
            catch (IllegalFormatException e)
            {
                e.printStackTrace();
                Loggable.error("TV_TVApplication", "formatString() " + e.getMessage() + " with format=" + str);
            }
        }

        return null;
    }

    public static final void showStringMessage(final int resID, final Activity activity)
    {
        String msg = getInstance().getString(resID);
        if (msg != null)
        {
            showMessage(msg, activity);
        }
    }

    /**
     * Zeigt eine Message auf dem UI-Thread der Activity an.
     * 
     * @param msg
     *            Message
     * @param activity
     *            Aktuelle Activity auf welcher die Message angezeigt werden soll
     */
    public static final void showMessage(final String msg, Activity activity)
    {
        // Falls back to the main activity; with neither available the message is dropped without
        // logging.
        if (activity == null)
        {
            activity = getInstance().getMainActivity();
        }

        if (activity != null)
        {
            activity.runOnUiThread(new ToastRunnable(msg));
        }
    }

    /**
     * Logs only on a true-to-false change, so redundant resets stay silent.
     */
    private void setOrientationChanging(boolean orientationChanging2)
    {
        if (orientationChanging && !orientationChanging2)
        {
            Loggable.info("TV_TVApplication", "flag orientationchange reset");
        }
        orientationChanging = orientationChanging2;
    }

    /**
     * Zeigt die Non-commercial-Meldung auf der MainActivity an.
     */
    public static void showNonCommercialMessage()
    {
        if (mainActivity != null)
        {
            mainActivity.runOnUiThread(new NonCommercialRunnable());
        }
        else
        {
            Loggable.warning("TV_TVApplication", "showNonCommercialMessage() MainActivity is null");
        }
    }

    /**
     * Orientation des Geräts wird gerade geändert
     * 
     * @return true, falls Orientation geändert wird
     */
    private boolean isOrientationChanging()
    {
        return orientationChanging;
    }

    public void onActivityStarted(Activity activity)
    {
        Loggable.info("TV_TVApplication", "activityStarted " + activity);
        // No current activity means the app was just created or the last current activity stopped,
        // so the background services are started again.
        if (currentActivity == null)
        {
            EventBus.getInstance().post(new ActivityStartedEvent());
            KeepAliveManager ka = getKeepAlive();
            if (ka != null)
            {
                ka.goOnline();
            }
            // connectivityHandler is created in onCreate; it must be called after onCreate has
            // run.
            connectivityHandler.start();
            connectivityHandler.startSession();
        }
        else if (resumeRequired && sessionStats.isRunning())
        {
            sessionStats.restart();
            resumeRequired = false;
        }
        currentActivity = activity;
    }

    public void onFragmentStarted(Fragment fragment)
    {
        Loggable.info("TV_TVApplication", "fragmentStarted " + fragment);
    }

    public void setClientActivity(ClientActivity activity)
    {
        clientActivity = activity;
    }

    /* Methode wird nach erfolgreichem Verbindungsaufbau zum Partner aufgerufen */
    void onConnectedToPartner(ConnectedPartnerInfo info)
    {
        // Bumps the connection counter, e.g. a stored 4 becomes 5, or 1 when missing; commit
        // writes synchronously.
        Loggable.info("TV_TVApplication", "Connect to partner successful. SessionID: " + info.sessionId);
        // Statistics Settings update
        SharedPreferences defaultSP = PreferenceManager.getDefaultSharedPreferences(this);

        SharedPreferences.Editor spEdit = defaultSP.edit();
        spEdit.putInt("STAT_COUNT_CONNECTIONS",
                defaultSP.getInt("STAT_COUNT_CONNECTIONS", 0) + 1);
        spEdit.commit();

        // The client screen is started from the main activity with the session and partner ids;
        // statistics start even when no main activity exists.
        if (mainActivity != null)
        {
            Intent intent = new Intent(mainActivity, ClientActivity.class);
            intent.putExtra("SessionID", info.sessionId);
            intent.putExtra("DynGateID", info.dynGateId);
            mainActivity.startActivity(intent);
        }
        else
        {
            Loggable.error("TV_TVApplication", "onConnectionToPartnerSucessful: MainActivity is null");
        }
        SessionStats.getInstance().onSessionStarted();
    }

    /**
     * @param activity
     *            Die MainActivity dieser TVApplication Klasse wird gesetzt.
     */
    public void setMainActivity(ActionBarActivity activity)
    {
        mainActivity = activity;
    }

    /**
     * Zeigt einen Password Dialog an. <br>
     * Hierzu wird im UI Thread ein neuer {@link PasswordDialogRunnable Runnable} gestartet.
     * 
     * @param request
     *            PW Request-Struktur
     * @param salt
     *            Salt-Parameter
     */
    public void showPasswordDialog(PasswordRequest request, DataField salt)
    {
        // The dialog must be built on the UI thread, so the runnable is posted through the main
        // activity.
        if (mainActivity != null)
        {
            mainActivity.runOnUiThread(new PasswordDialogRunnable(this, request, salt));
        }
        else
        {
            Loggable.error("TV_TVApplication", "showPWDialog: MainActivity is Null");
        }

    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public boolean isVisible()
    {
        return visible;
    }

    /**
     * Beendet die Hintergrunddienste, sobald die aktuelle Activity gestoppt wird und keine Orientierungsänderung läuft.
     * 
     * @return true, falls das Stoppen übersprungen wurde
     */
    public boolean onActivityStopped(Activity activity)
    {
        Loggable.info("TV_TVApplication", "activityStopped " + activity);
        boolean skipStopProcedure = false;
        // Stops of activities that are no longer current are ignored, because onActivityStarted
        // has already replaced currentActivity when one activity follows another.
        if (activity == currentActivity && !isOrientationChanging())
        {
            connectivityHandler.stop();
            if (clientActivity != null)
            {
                // A session is stopped only when a client activity has been registered.
                connectivityHandler.stopSession();
            }

            KeepAliveManager ka = getKeepAlive();
            if (ka != null)
            {
                BuddyStore bs = ka.getBuddyStore();
                if (bs != null)
                {
                    // The listener is detached before going offline so the buddy store no longer
                    // reports keep-alive events to it.
                    bs.setKeepAliveListener((KeepAliveListener) null);
                }

                ka.goOffline();

                Loggable.info("TV_TVApplication", "activityStopped: keepAlive is offline");
            }
            else
            {
                Loggable.error("TV_TVApplication", "activityStopped: ka is null");
            }

            // Clearing this makes the next onActivityStarted take the full startup path.
            currentActivity = null;
            AppEnvironment.getInstance().onAppStopped();
            EventBus.getInstance().post(new ActivityStoppedEvent());

        }
        else
        {
            // An orientation change suppresses exactly one stop; the flag is cleared here so later
            // stops proceed normally.
            if (isOrientationChanging())
            {
                setOrientationChanging(false);
            }
            skipStopProcedure = true;
        }

        return skipStopProcedure;
    }

    public boolean onFragmentStopped(Fragment fragment)
    {
        Loggable.info("TV_TVApplication", "fragmentStopped " + fragment);
        return false;
    }

    /**
     * Liefert den globale KeepAliveManager.
     * 
     * @return KeepAlivemanager
     */
    public final KeepAliveManager getKeepAlive()
    {
        return keepAlive;
    }

    /**
     * Liefert die ClientActivity.
     * 
     * @return ClientActivity
     */
    public final ClientActivity getClientActivity()
    {
        return clientActivity;
    }

    /**
     * Liefert die aktuelle Activity.
     * 
     * @return Activity
     */
    public final Activity getCurrentActivity()
    {
        return currentActivity;
    }

    /**
     * Liefert die private Referenz der MainActivity.
     * 
     * @return MainActivity
     */
    public final ActionBarActivity getMainActivity()
    {
        return mainActivity;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Only an orientation change sets the flags; other configuration changes are just logged.
        if (newConfig.orientation != orientation)
        {
            orientation = newConfig.orientation;
            resumeRequired = true;
            setOrientationChanging(true);
            Loggable.info("TV_TVApplication", "Orientation changed");
        }
        else
        {
            Loggable.info("TV_TVApplication", "Configuration changed");
        }
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        // TVApplication Instanz zuweisen, damit sie im Progamm zugreifbar ist
        TVApplication.instance = this;
        // CacheHelper
        cacheHelper = new CacheHelper(this);

        // Logger application start..
        // Logging
        SharedPreferences defaultSP = PreferenceManager.getDefaultSharedPreferences(this);

        // Logging defaults to on when preferences are unavailable or the setting is missing.
        boolean eventLogging = true;

        if (defaultSP != null)
        {
            eventLogging = defaultSP.getBoolean("LOG_EVENTS", true);
        }
        // The log directory is set before start so the first entries land in the app's files
        // directory.
        Loggable.setLogDirectory(getFilesDir().getAbsolutePath());
        Loggable.setLogEnabled(eventLogging);
        Loggable.start();
        Loggable.info("App startup", "TeamViewer startup");

        if (defaultSP == null)
        {
            Loggable.error("TV_TVApplication", "could not access preferences");
        }

        Loggable.info("App startup", "Network status detection");
        // Initialisiere NetworkStatus bevor der NetworkManager gestartet wird
        ConnectivityAssist.init();
        // Starte den NetworkManager
        NetworkManager.getInstance().start();
        Loggable.info("App startup", "Network startup");

        // Zu Beginn wird der KeepAliveManager erzeugt!
        keepAlive = new KeepAliveManager();
        connectivityHandler = new ConnectivityHandler();
    }

    @Override
    public final void onLowMemory()
    {
        super.onLowMemory();
        Loggable.warning("TV_TVApplication", "Android reported low memory");

        // The in-session warning is shown only while a client activity exists and is the current
        // one.
        if (clientActivity != null && getCurrentActivity() == clientActivity)
        {
            showStringMessage(ResString.warningMessage_LowOnMemoryInSession, null);
        }
        else
        {
            showStringMessage(ResString.warningMessage_LowOnMemory, null);
        }
    }

    @Override
    public final void onTerminate()
    {
        super.onTerminate();

        Loggable.info("TV_TVApplication", "TeamViewer shutdown");

        // cacheHelper may still be null if onCreate did not get far enough to create it.
        if (cacheHelper != null)
        {
            cacheHelper.close();
        }

        EventBus.shutdown();

        // Logging is disabled last so the shutdown message above is still recorded.
        Loggable.setLogEnabled(false);
    }
}
