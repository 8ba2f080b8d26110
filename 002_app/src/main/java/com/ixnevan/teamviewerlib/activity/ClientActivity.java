/*
 * Hosts a remote-control session on screen: the remote screen bitmap is shown in a ClientView, and
 * key and trackball events go to keyboard and mouse input handlers built in onCreate from the
 * current Session. A toolbar and an extra-keys panel are wired to click listeners, and
 * updateButtons shows or hides toolbar buttons from the session's access level and control state.
 * The lifecycle methods come in pairs. onCreate registers the activity with TVApplication and
 * onDestroy unregisters it. onStart and onStop register and unregister four event-bus listeners.
 * onResume and onPause take and release a wake lock and the low-memory listener. onDestroy reports
 * the session end, drops view and listener references and detaches the session.
 */
package com.ixnevan.teamviewerlib.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.ixnevan.teamviewerlib.AppEnvironment;
import com.ixnevan.teamviewerlib.ConnectionState;
import com.ixnevan.teamviewerlib.Drawables;
import com.ixnevan.teamviewerlib.IdRes;
import com.ixnevan.teamviewerlib.LayoutRes;
import com.ixnevan.teamviewerlib.LicenseState;
import com.ixnevan.teamviewerlib.Logger;
import com.ixnevan.teamviewerlib.PeerInfo;
import com.ixnevan.teamviewerlib.ResAnim;
import com.ixnevan.teamviewerlib.ResString;
import com.ixnevan.teamviewerlib.Session;
import com.ixnevan.teamviewerlib.SessionAccess;
import com.ixnevan.teamviewerlib.TVApplication;
import com.ixnevan.teamviewerlib.Connectivity.SessionManager;
import com.ixnevan.teamviewerlib.connection.ConnectionError;
import com.ixnevan.teamviewerlib.event.EventBus;
import com.ixnevan.teamviewerlib.event.InputDisabledEvent;
import com.ixnevan.teamviewerlib.event.KeepAliveEvent;
import com.ixnevan.teamviewerlib.event.KeyboardHiddenEvent;
import com.ixnevan.teamviewerlib.event.KeyboardShownEvent;
import com.ixnevan.teamviewerlib.event.LowMemoryEvent;
import com.ixnevan.teamviewerlib.gui.ClientView;
import com.ixnevan.teamviewerlib.gui.TVDummyKeyboardInputView;
import com.ixnevan.teamviewerlib.gui.TVSpecialKeyboard;
import com.ixnevan.teamviewerlib.gui.ClientStateListener;
import com.ixnevan.teamviewerlib.gui.guihelper.GuiHelper;
import com.ixnevan.teamviewerlib.network.NetworkManager;
import com.ixnevan.teamviewerlib.network.TaskScheduler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ClientActivity extends Activity implements ClientStateListener
{
    /**
     * Taken from the current session's keyboard layout in onCreate and set to null in onDestroy.
     * It is package-private, like several fields below, so other code in this package can read it.
     */
    com.ixnevan.teamviewerlib.gui.input.KeyboardLayout keyboardModel;
    /**
     * Built in onCreate only when a current session exists. While it is null, the key callbacks
     * fall back to the Activity defaults.
     */
    private com.ixnevan.teamviewerlib.gui.input.KeyboardInputHandler keyHandler;
    /**
     * Built together with keyHandler and released in onDestroy. While it is null, trackball events
     * go to the Activity default.
     */
    private com.ixnevan.teamviewerlib.gui.input.MouseInputHandler mouseHandler;

    /**
     * Null until onCreate finds the view and again after onDestroy, so invalidateRegion and
     * redrawView check for null before using it.
     */
    ClientView clientView;
    /**
     * Tracks the one wait dialog at a time, so that setWaitDialogVisible and onDestroy can close
     * it.
     */
    AlertDialog waitDialog;

    /**
     * Set to true in onConfigurationChanged when the new orientation is landscape.
     */
    boolean landscape = false;
    boolean keyboardShown = false;

    /**
     * Read from the DynGateID extra. It stays 0 when the extra is absent and is passed to
     * onSessionEnded in onDestroy.
     */
    private int dynGateId;
    /**
     * Returned by isActive and set to false in onDestroy.
     */
    boolean active = false;

    boolean toolbarVisible = false;

    /**
     * Starts as Interrupted. It is reported together with dynGateId through onSessionEnded in
     * onDestroy.
     */
    ConnectionState connectionState = ConnectionState.Interrupted;

    /**
     * Always holds a task from construction, so scheduleKeepAlive and onDestroy can cancel it
     * without a null check. It is replaced on each schedule and set to null in onDestroy.
     */
    private KeepAliveTask keepAliveTask = new KeepAliveTask(this);
    /**
     * Non-null only between onResume and onPause. Both methods use null to mean that no lock is
     * held and log when the state is not what they expect.
     */
    private PowerManager.WakeLock wakeLock = null;

    /**
     * ******* private view onClickListeners ****************
     */

    private View.OnClickListener closeListener = new ai(this);

    /**
     * Loads the slide_right animation, attaches a listener that is given the toolbar, and starts
     * the animation on that view. The view's visibility is not changed here.
     */
    private void slideOut(View toolbar)
    {
        Animation slideOut = AnimationUtils.loadAnimation(this, com.ixnevan.teamviewerlib.ResAnim.slide_right);
        slideOut.setAnimationListener(new s(this, toolbar));
        toolbar.startAnimation(slideOut);
    }

    /**
     * Each listener from here through optionsListener is attached to its button in onCreate and
     * set to null in onDestroy.
     */
    private View.OnClickListener keyboardListener = new aj(this);

    private View.OnClickListener mouseListener = new ak(this);

    private View.OnClickListener requestControlListener = new al(this);

    private View.OnClickListener zoomListener = new am(this);

    private View.OnClickListener settingsListener = new b(this);

    private View.OnClickListener extraKeyboardCloseListener = new d(this);

    private View.OnClickListener shiftListener = new e(this);

    private View.OnClickListener ctrlListener = new f(this);

    private View.OnClickListener altListener = new g(this);

    private View.OnClickListener winKeyListener = new h(this);

    private View.OnClickListener extraKeyboardListener = new i(this);

    private View.OnClickListener optionsListener = new j(this);
    /**
     * ***** private view onClickListeners end ***************
     */

    Animation.AnimationListener slideInListener = new l(this);
    Animation.AnimationListener hideListener = new n(this);

    /**
     * slideDownListener and toolbarUpListener are attached in onBackPressed, which uses them when
     * it closes the extra keyboard.
     */
    Animation.AnimationListener slideDownListener = new o(this);
    Animation.AnimationListener showListener = new p(this);
    Animation.AnimationListener toolbarUpListener = new q(this);

    /**
     * The toolbar is made visible in the same call that starts slide_left, so it is shown while it
     * animates in. Each call attaches a new listener object rather than slideInListener.
     */
    final void slideIn(View toolbar)
    {
        Animation slideIn = AnimationUtils.loadAnimation(this, com.ixnevan.teamviewerlib.ResAnim.slide_left);
        slideIn.setAnimationListener(new t(this));
        toolbar.startAnimation(slideIn);
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the current session's access level. FullAccess shows keyboard, mouse and settings and
     * hides request-control. Confirm always shows request-control and shows the other three only
     * once control is granted. DenyAll hides all four. With no current session nothing changes. It
     * changes view visibility, so it must run on the UI thread.
     */
    final void updateButtons()
    {
        View buttonKeyboard = this.findViewById(com.ixnevan.teamviewerlib.IdRes.client_button_keyboard);
        View buttonMouse = this.findViewById(com.ixnevan.teamviewerlib.IdRes.client_button_mouse);
        View buttonOptions = this.findViewById(com.ixnevan.teamviewerlib.IdRes.client_button_settings);
        View buttonRequestControl = this.findViewById(com.ixnevan.teamviewerlib.IdRes.client_button_requestControl);

        Session iface = com.ixnevan.teamviewerlib.Session.getCurrent();
        if (null != iface)
        {
            SessionAccess access = iface.getAccess();
            // An access value outside these three cases leaves every button as it was.
            switch (access)
            {
                case FullAccess:
                    buttonKeyboard.setVisibility(View.VISIBLE);
                    buttonMouse.setVisibility(View.VISIBLE);
                    buttonOptions.setVisibility(View.VISIBLE);
                    buttonRequestControl.setVisibility(View.GONE);
                    break;

                case Confirm:
                    // Example: Confirm access with control not yet granted leaves request-control
                    // as the only one of these four buttons on screen.
                    if (iface.getControlState().isGranted())
                    {
                        buttonKeyboard.setVisibility(View.VISIBLE);
                        buttonMouse.setVisibility(View.VISIBLE);
                        buttonOptions.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        buttonKeyboard.setVisibility(View.GONE);
                        buttonMouse.setVisibility(View.GONE);
                        buttonOptions.setVisibility(View.GONE);
                    }
                    buttonRequestControl.setVisibility(View.VISIBLE);
                    break;

                case DenyAll:
                    buttonKeyboard.setVisibility(View.GONE);
                    buttonMouse.setVisibility(View.GONE);
                    buttonOptions.setVisibility(View.GONE);
                    buttonRequestControl.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Also reached from onPrepareOptionsMenu, so preparing the options menu opens this screen.
     */
    final void openSessionSettings()
    {
        Intent intent = new Intent(this, SessionSettingsActivity.class);
        startActivity(intent);
    }

    /**
     * The pending task is cancelled and a fresh one is created, so only the latest call's task
     * stays scheduled. Each call restarts the 3000 ms delay. Example: calls at 0 ms and 2000 ms
     * lead to a single run near 5000 ms.
     */
    final void scheduleKeepAlive()
    {
        keepAliveTask.cancel();
        keepAliveTask = new KeepAliveTask(this);
        TaskScheduler.timer.schedule(keepAliveTask, 3000L);
    }

    /**
     * Posts its work through runOnUiThread, so it can be called from any thread. onDestroy also
     * calls it.
     */
    @Override
    public void onSessionUpdate()
    {
        runOnUiThread(new a(this));
    }

    /**
     * postInvalidate may be called from any thread, so region updates can come straight from the
     * session's worker code. Before the view is found, or after destroy, this does nothing.
     */
    @Override
    public void invalidateRegion(int left, int top, int right, int bottom)
    {
        if (clientView != null)
        {
            clientView.postInvalidate(left, top, right, bottom);
        }
    }

    /**
     * Both arguments are final so the posted runnable can receive them; the display work happens
     * on the UI thread.
     */
    public void showBitmap(final Bitmap newBmp, final boolean forwardBitmap)
    {
        runOnUiThread(new r(this, newBmp, forwardBitmap));
    }

    /**
     * The error object is only logged. Finishing leads to onDestroy, which does the session
     * teardown.
     */
    @Override
    public void onConnectionError(ConnectionError connError)
    {
        Logger.error("TV_ClientActivity", "connection error");
        GuiHelper.reset();
        finish();
    }

    /**
     * Showing dismisses an earlier dialog and builds a new one. Hiding cancels that dialog and
     * clears the reference.
     */
    @Override
    public void setWaitDialogVisible(boolean visible)
    {
        if (visible)
        {
            if (waitDialog != null)
            {
                // The earlier dialog is dismissed first, so only one is on screen and the field
                // never loses track of a dialog that is still showing.
                waitDialog.dismiss();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(com.ixnevan.teamviewerlib.ResString.waitForViewScreen);
            // The OK button has no listener, so pressing it only closes the dialog. The field
            // keeps its reference until the dialog is hidden through this method or onDestroy.
            builder.setPositiveButton(com.ixnevan.teamviewerlib.ResString.ok, null);
            waitDialog = builder.show();
        }
        else if (waitDialog != null)
        {
            waitDialog.cancel();
            waitDialog = null;
        }
    }

    @Override
    public boolean isActive()
    {
        return active;
    }

    @Override
    public void onSessionClosed()
    {
        runOnUiThread(new k(this));
    }

    /**
     * A message is shown only for the two commercial-use license states. Any other state, or no
     * current session, shows nothing.
     */
    public void showCommercialWarning()
    {
        String msg = null;
        Session client = com.ixnevan.teamviewerlib.Session.getCurrent();
        if (client != null)
        {
            LicenseState state = client.getLicenseState();
            if (state == LicenseState.CommercialUseSuspected)
            {
                msg = getString(ResString.IDS_COMMERCIAL_SUSPECTED);
            }
            else if (state == LicenseState.CommercialUseDetected)
            {
                msg = getString(ResString.IDS_COMMERCIAL_DETECTED);
            }

            if (msg != null)
            {
                TVApplication.showMessage(msg, this);
            }
        }
    }

    /**
     * The abort button has no listener, so it only closes the dialog and the session stays open.
     */
    public void confirmQuit()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(ClientActivity.this);
        builder.setMessage(ResString.closeConnection_Text);
        builder.setNegativeButton(ResString.clientDialogAbort, null);
        builder.setPositiveButton(ResString.clientDialogQuit, new u(this));
        builder.show();
    }

    @Override
    public void redrawView()
    {
        if (clientView != null)
        {
            clientView.postRedraw();
        }
    }

    /**
     * Clears the client view's image and background drawables before the object is collected.
     */
    @Override
    protected void finalize() throws Throwable
    {
        ClientView tmp = (ClientView) this.findViewById(IdRes.clientImage);
        tmp.setImageDrawable(null);
        tmp.setBackgroundDrawable(null);
        super.finalize();
    }

    /**
     * Back first closes the extra keyboard when it is visible, sliding it down and the default
     * toolbar up together. Only when it is not visible does back ask whether to quit.
     */
    @Override
    public void onBackPressed()
    {
        TVSpecialKeyboard extraKeyboardView = (TVSpecialKeyboard) this.findViewById(IdRes.specialKeyboard);
        if (extraKeyboardView.getVisibility() == View.VISIBLE)
        {
            Animation slideIn = AnimationUtils.loadAnimation(this, com.ixnevan.teamviewerlib.ResAnim.slide_down);
            slideIn.setAnimationListener(slideDownListener);
            extraKeyboardView.startAnimation(slideIn);
            LinearLayout extraKeyToolbar = (LinearLayout) this.findViewById(IdRes.toolbar_default);
            Animation toolbarUpAnim = AnimationUtils.loadAnimation(this, com.ixnevan.teamviewerlib.ResAnim.slide_toolbar_default_up);
            toolbarUpAnim.setAnimationListener(toolbarUpListener);
            // setAnimation, unlike startAnimation above, only attaches the animation; it starts
            // when the toolbar is next drawn.
            extraKeyToolbar.setAnimation(toolbarUpAnim);
        }
        else
        {
            confirmQuit();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Landscape and portrait each post their own runnable. Any other orientation only gets the
        // keyboard hiding and redraw below.
        switch (newConfig.orientation)
        {
            case Configuration.ORIENTATION_LANDSCAPE:
                landscape = true;
                Logger.debug("TV_ClientActivity", "orientation is now landscape");
                runOnUiThread(new ah(this));
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                Logger.debug("TV_ClientActivity", "orientation is now portrait");
                runOnUiThread(new aa(this));
                break;
            default:
                break;
        }

        //after rotating always hide softkeyboard
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        TVDummyKeyboardInputView keyboardInputView = (TVDummyKeyboardInputView) findViewById(IdRes.DummyKeyboardEdit);
        // The window token of the dummy input view identifies the window whose soft keyboard is
        // hidden. That view is the one that takes focus and key input in onResume.
        inputManager.hideSoftInputFromWindow(keyboardInputView.getWindowToken(), 0);
        if (clientView != null)
        {
            clientView.invalidate();
        }
    }

    /**
     * Order of setup: layout, an optional session bound by the SessionID extra, the optional
     * DynGateID extra, registration with TVApplication, then wiring of all controls against the
     * current session. A SessionID that matches no session finishes the activity and returns
     * before it registers with TVApplication.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        Logger.debug("TV_ClientActivity", "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(com.ixnevan.teamviewerlib.LayoutRes.activity_client);
        Logger.debug("TV_ClientActivity", "setContentView ok");
        ((ViewGroup) this.findViewById(IdRes.extraKeyboardLayout)).setVisibility(View.INVISIBLE);

        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null)
        {
            // id of the session we should use
            if (bundle.containsKey("SessionID"))
            {
                int id = bundle.getInt("SessionID");
                // A null result means the session for this id is gone, so the activity closes
                // itself rather than show an empty screen.
                Session session = Session.find(this, id);
                if (session == null)
                {
                    Logger.error("TV_ClientActivity", "onCreate: cleint not found");
                    finish();
                    return;
                }

                // clientView is assigned here and again in the setup further down, so that setup
                // also has the view without a SessionID extra.
                clientView = (ClientView) this.findViewById(IdRes.clientImage);

                clientView.setImageBitmap(session.getBitmap());
                // With MATRIX the bitmap is drawn through the view's image matrix instead of being
                // fitted, so zoom and pan come from changing that matrix.
                clientView.setScaleType(ImageView.ScaleType.MATRIX);

                // The layer type is set only on Honeycomb or later and is looked up by reflection,
                // so the call compiles and links where the method is missing. Each reflection
                // failure is logged and creation goes on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                {
                    try
                    {
                        Method method = ClientView.class.getMethod("setLayerType", int.class, Paint.class);
                        if (method != null)
                        {
                            try
                            {
                                method.invoke(clientView, 1, null);
                            }
                            catch (IllegalArgumentException e)
                            {
                                Logger.error("TV_ClientActivity", "IllegalArgumentException: " + e.getMessage());
                            }
                            catch (IllegalAccessException e)
                            {
                                Logger.error("TV_ClientActivity", "IllegalAccessException: " + e.getMessage());
                            }
                            catch (InvocationTargetException e)
                            {
                                Logger.error("TV_ClientActivity", "InvocationTargetException: " + e.getMessage());
                            }
                        }
                    }
                    catch (SecurityException e)
                    {
                        Logger.error("TV_ClientActivity", "SecurityException: " + e.getMessage());
                    }
                    catch (NoSuchMethodException e)
                    {
                        Logger.error("TV_ClientActivity", "NoSuchMethodException: " + e.getMessage());
                    }
                }

                // Runs only when a SessionID extra named an existing session.
                showCommercialWarning();
            }

            // Read independently of SessionID, so either extra may appear without the other.
            if (bundle.containsKey("DynGateID"))
            {
                dynGateId = bundle.getInt("DynGateID");
            }
        }

        Logger.debug("TV_ClientActivity", "TVApplication getInstance");
        // Registered before the session check, so the application refers to this activity even
        // when no current session exists. onDestroy undoes this.
        TVApplication.getInstance().setClientActivity(this);
        Session client = com.ixnevan.teamviewerlib.Session.getCurrent();
        // Without a current session only an error is logged. No controls get listeners, and both
        // input handlers stay null, so key and trackball events fall through to the defaults.
        if (client == null)
        {
            Logger.error("TV_ClientActivity", "onCreate: client is null");
        }
        else
        {
            keyboardModel = client.getKeyboardLayout();

            View buttonClose = this.findViewById(IdRes.client_button_close);
            buttonClose.setOnClickListener(closeListener);
            View buttonKeyboard = this.findViewById(IdRes.client_button_keyboard);
            buttonKeyboard.setOnClickListener(keyboardListener);
            View buttonMouse = this.findViewById(IdRes.client_button_mouse);
            buttonMouse.setOnClickListener(mouseListener);
            View buttonRequestControl = this.findViewById(IdRes.client_button_requestControl);
            buttonRequestControl.setOnClickListener(requestControlListener);
            View buttonZoom = this.findViewById(IdRes.client_button_zoom);
            buttonZoom.setOnClickListener(zoomListener);
            View buttonSettings = this.findViewById(IdRes.client_button_settings);
            buttonSettings.setOnClickListener(settingsListener);
            View buttonOptions = this.findViewById(IdRes.client_button_options);
            buttonOptions.setOnClickListener(optionsListener);

            View extraKeyboardClose = this.findViewById(IdRes.extraKeyboard_close);
            extraKeyboardClose.setOnClickListener(extraKeyboardCloseListener);
            View extraKeyboardShift = this.findViewById(IdRes.extraKeyboard_Shift);
            extraKeyboardShift.setOnClickListener(shiftListener);
            View extraKeyboardCtrl = this.findViewById(IdRes.extraKeyboard_Ctrl);
            extraKeyboardCtrl.setOnClickListener(ctrlListener);
            View extraKeyboardAlt = this.findViewById(IdRes.extraKeyboard_Alt);
            extraKeyboardAlt.setOnClickListener(altListener);
            ImageButton extraKeyboardWinKey = (android.widget.ImageButton) this.findViewById(IdRes.extraKeyboard_WinKey);
            extraKeyboardWinKey.setOnClickListener(winKeyListener);
            PeerInfo peerInfo = client.getPeerInfo();

            // peers with an OS type from 4096 on get the Apple key image
            if (peerInfo != null && peerInfo.osType >= 4096)
            {
                extraKeyboardWinKey.setImageResource(Drawables.key_extra_apple);
            }
            View extraKeyboardKeyboard = this.findViewById(IdRes.extraKeyboard_Keyboard);
            extraKeyboardKeyboard.setOnClickListener(extraKeyboardListener);
            SeekBar zoomBar = (SeekBar) this.findViewById(IdRes.zoomBar);

            zoomBar.setOnSeekBarChangeListener(
                    new m(this));

            zoomBar.setVisibility(View.INVISIBLE);
            TVSpecialKeyboard extraKeyboardView = (TVSpecialKeyboard) this.findViewById(IdRes.specialKeyboard);
            // The extra-keys panel gets the same layout object as keyboardModel.
            extraKeyboardView.setKeyboard(client.getKeyboardLayout());
            clientView = (ClientView) this.findViewById(IdRes.clientImage);
            // add keyboard input
            keyHandler = new com.ixnevan.teamviewerlib.gui.input.KeyboardInputHandler(clientView);
            TVDummyKeyboardInputView dummyKeyboard = (TVDummyKeyboardInputView) findViewById(IdRes.DummyKeyboardEdit);
            // The dummy input view gets both this activity and the key handler, so typed keys
            // reach keyHandler through it.
            dummyKeyboard.setClientActivity(this);
            dummyKeyboard.setTVKeyListener(keyHandler);
            // add mouse input
            mouseHandler = new com.ixnevan.teamviewerlib.gui.input.MouseInputHandler(clientView, client.getInputSender());
            // update properties
            updateButtons();

            // Called after updateButtons; onDestroy sets the client back to null.
            clientView.setClient(client);

            // The preference defaults to true, so help appears until the preference is stored as
            // false. The help screen is opened with SHOW_TRANSPARENT set.
            if (PreferenceManager.getDefaultSharedPreferences(TVApplication.getInstance()).getBoolean("HELP_ON_STARTUP", true))
            {
                Intent intent = new Intent(this, ShowHelpActivity.class);
                intent.putExtra("SHOW_TRANSPARENT", true);
                startActivity(intent);
            }

            Logger.debug("TV_ClientActivity", "init done");
            // Refresh comes first, then the manager is marked active. onDestroy reverses this with
            // setActive(false) and ends with another refresh.
            NetworkManager.getInstance().refresh();
            NetworkManager.getInstance().setActive(true);
        }
    }

    /**
     * Teardown order: close the dialog, mark the network manager inactive, report the session end,
     * unregister from the application, then drop listeners, drawable callbacks, handlers and the
     * keep-alive task, and finally detach the session.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();

        GuiHelper.reset();

        if (waitDialog != null)
        {
            waitDialog.dismiss();
            waitDialog = null;
        }

        NetworkManager.getInstance().setActive(false);

        // dynGateId is 0 here when no DynGateID extra was given.
        AppEnvironment.getInstance().onSessionEnded(dynGateId, connectionState);

        Logger.debug("TV_ClientActivity", "destroy");
        TVApplication.getInstance().setClientActivity(null);
        // onDestroy runs on the UI thread, so runOnUiThread runs this update at once, after the
        // application no longer refers to this activity.
        onSessionUpdate();

        // Thirteen ids are listed; 14 is only the initial capacity. Every one of these views must
        // be an ImageButton in the layout, or the cast below throws ClassCastException.
        List<Integer> tmp_list = new ArrayList<Integer>(14);
        tmp_list.add(Integer.valueOf(IdRes.client_button_close));
        tmp_list.add(Integer.valueOf(IdRes.client_button_keyboard));
        tmp_list.add(Integer.valueOf(IdRes.client_button_mouse));
        tmp_list.add(Integer.valueOf(IdRes.client_button_requestControl));
        tmp_list.add(Integer.valueOf(IdRes.client_button_zoom));
        tmp_list.add(Integer.valueOf(IdRes.client_button_settings));
        tmp_list.add(Integer.valueOf(IdRes.client_button_options));
        tmp_list.add(Integer.valueOf(IdRes.extraKeyboard_Shift));
        tmp_list.add(Integer.valueOf(IdRes.extraKeyboard_Ctrl));
        tmp_list.add(Integer.valueOf(IdRes.extraKeyboard_Alt));
        tmp_list.add(Integer.valueOf(IdRes.extraKeyboard_WinKey));
        tmp_list.add(Integer.valueOf(IdRes.extraKeyboard_Keyboard));
        tmp_list.add(Integer.valueOf(IdRes.extraKeyboard_close));

        for (Integer i : tmp_list)
        {
            ImageButton button = (ImageButton) this.findViewById(i);
            button.setOnClickListener(null);
            // Clearing the drawable callback means the drawable no longer refers back to its
            // button.
            Drawable drawable = button.getDrawable();
            if (drawable != null)
            {
                drawable.setCallback(null);
            }
        }

        // view onClickListeners
        keyboardListener = null;
        mouseListener = null;
        requestControlListener = null;
        zoomListener = null;
        settingsListener = null;
        optionsListener = null;

        extraKeyboardCloseListener = null;
        shiftListener = null;
        ctrlListener = null;
        altListener = null;
        winKeyListener = null;
        extraKeyboardListener = null;
        // view onClickListeners end

        if (clientView != null)
        {
            // The touch listener and client are cleared on the view before the activity drops its
            // own reference.
            clientView.resetTouchListener();
            clientView.setClient(null);
            clientView = null;
        }

        keyboardModel = null;

        if (mouseHandler != null)
        {
            // release runs before the reference is dropped, because after that nothing here can
            // reach the handler.
            mouseHandler.release();
            mouseHandler = null;
        }

        keyHandler = null;

        // animation listeners
        slideInListener = null;
        hideListener = null;
        toolbarUpListener = null;
        showListener = null;
        // These lookups run after super.onDestroy and rely on the views still being present in the
        // content view.
        TVSpecialKeyboard extraKeyboardView = (TVSpecialKeyboard) this.findViewById(IdRes.specialKeyboard);
        extraKeyboardView.setKeyboard((com.ixnevan.teamviewerlib.gui.input.KeyboardLayout) null);
        TVDummyKeyboardInputView dummyKeyboard = (TVDummyKeyboardInputView) findViewById(IdRes.DummyKeyboardEdit);
        dummyKeyboard.setClientActivity(null);
        // Both links set in onCreate are cleared, so the dummy view no longer refers to this
        // activity or its key handler.
        dummyKeyboard.setTVKeyListener(null);

        // Cancelled so that a pending keep-alive does not run once teardown is done.
        keepAliveTask.cancel();
        keepAliveTask = null;

        Session session = com.ixnevan.teamviewerlib.Session.getCurrent();
        if (session != null)
        {
            // Only the current session, if any, is detached.
            session.detach();
        }

        active = false;
        // onPause releases the lock; here only the reference is cleared.
        wakeLock = null;
        NetworkManager.getInstance().refresh();
    }

    /**
     * Back and menu go to the Activity defaults. Before Android 2.0 the platform does not call
     * onBackPressed, so a first back press is routed there by hand. Every other key goes to
     * keyHandler when it exists.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU)
        {
            // A repeat count of 0 matches only the first down event, so holding back does not call
            // onBackPressed again on each repeat.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
            {
                onBackPressed();//handle back for android < 2.0.0
                return true;
            }
            else
            {
                return super.onKeyDown(keyCode, event);
            }
        }

        if (keyHandler == null)
        {
            return super.onKeyDown(keyCode, event);
        }
        return keyHandler.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event)
    {
        if (keyHandler == null)
        {
            return super.onKeyMultiple(keyCode, repeatCount, event);
        }
        return keyHandler.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // Back and menu are left to the Activity default, which on Android 2.0 and later calls
        // onBackPressed on key up.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU)
        {
            return super.onKeyUp(keyCode, event);
        }

        if (keyHandler == null)
        {
            return super.onKeyUp(keyCode, event);
        }
        return keyHandler.onKeyUp(keyCode, event);
    }

    /**
     * Releases the wake lock taken in onResume and unregisters the low-memory listener registered
     * there, so both are held only while the activity is resumed.
     */
    @Override
    public void onPause()
    {
        super.onPause();

        if (wakeLock != null)
        {
            wakeLock.release();
            wakeLock = null;
        }
        else
        {
            Logger.error("TV_ClientActivity", "onPause: no WaitLock acuired");
        }

        if (!EventBus.getInstance().unregister(lowMemoryListener))
        {
            Logger.error("TV_ClientActivity", "unregister OnLowMemory event failed");
        }
    }

    /**
     * Every time the menu is about to show, the settings screen is started, and the menu is then
     * prepared as usual.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        openSessionSettings();
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * finish does not stop this method: the lock, focus and listener steps below still run, and
     * onPause later undoes them.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        if (!SessionManager.getInstance().isSessionRunning())
        {
            Logger.error("TV_ClientActivity", "onResume(): no session running");
            finish();
        }

        if (wakeLock == null)
        {
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            wakeLock = pm.newWakeLock(6, "RemoteClientSession");
            // Acquired without a timeout, so the lock is held until onPause releases it.
            wakeLock.acquire();
        }
        else
        {
            Logger.error("TV_ClientActivity", "onResume: existing WaitLock found");
        }

        //make the dummy input view focusable
        View keyboardInputView = findViewById(IdRes.DummyKeyboardEdit);
        keyboardInputView.setFocusable(true);
        // In touch mode, requestFocus only succeeds on a view that is focusable in touch mode.
        // This setting lets the dummy view take key input after the screen is touched.
        keyboardInputView.setFocusableInTouchMode(true);

        keyboardInputView.requestFocus();

        // The low-memory listener is registered only while the activity is resumed.
        if (!EventBus.getInstance().register(lowMemoryListener, new LowMemoryEvent()))
        {
            Logger.error("TV_ClientActivity", "register OnLowMemory event failed");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
    }

    /**
     * Registers four listeners. onStop unregisters the same four; the order differs, and nothing
     * here depends on it.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        TVApplication.getInstance().onActivityStarted(this);

        EventBus eventBus = EventBus.getInstance();

        if (!eventBus.register(keepAliveListener, new KeepAliveEvent()))
        {
            Logger.error("TV_ClientActivity", "register KeepAlive event failed");
        }

        if (!eventBus.register(inputDisabledListener, new InputDisabledEvent()))
        {
            Logger.error("TV_ClientActivity", "register InputDisabled event failed");
        }

        if (!eventBus.register(softKeyboardShownListener, new KeyboardShownEvent()))
        {
            Logger.error("TV_ClientActivity", "register SoftkeyboardShown event failed");
        }

        if (!eventBus.register(softKeyboardHiddenListener, new KeyboardHiddenEvent()))
        {
            Logger.error("TV_ClientActivity", "register SoftkeyboardHidden event failed");
        }
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // The return value only decides whether the debug line is logged.
        if (!TVApplication.getInstance().onActivityStopped(this))
        {
            Logger.debug("TV_ClientActivity", "finish activity");
        }

        EventBus eventBus = EventBus.getInstance();

        if (!eventBus.unregister(keepAliveListener))
        {
            Logger.error("TV_ClientActivity", "unregister KeepAlive event failed");
        }

        if (!eventBus.unregister(inputDisabledListener))
        {
            Logger.error("TV_ClientActivity", "unregister InputDisabled event failed");
        }

        if (!eventBus.unregister(softKeyboardHiddenListener))
        {
            Logger.error("TV_ClientActivity", "unregister SoftkeyboardHidden event failed");
        }

        if (!eventBus.unregister(softKeyboardShownListener))
        {
            Logger.error("TV_ClientActivity", "unregister SoftKeyboardShown event failed");
        }

        // Hides the soft keyboard whenever the activity stops, using the dummy input view's window
        // token as onConfigurationChanged does.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View keyboardInputView = findViewById(IdRes.DummyKeyboardEdit);
        inputManager.hideSoftInputFromWindow(keyboardInputView.getWindowToken(), 0);
    }

    /**
     * Trackball events go to mouseHandler when it exists.
     */
    @Override
    public boolean onTrackballEvent(MotionEvent event)
    {
        if (mouseHandler == null)
        {
            return super.onTrackballEvent(event);
        }
        return mouseHandler.onTrackballEvent(event);
    }

    /**
     * Field initializers run at construction, so these listeners exist before onStart or onResume
     * registers them, even though they are declared last.
     */
    private final com.ixnevan.teamviewerlib.event.EventListener keepAliveListener = new v(this);

    private final com.ixnevan.teamviewerlib.event.EventListener inputDisabledListener = new y(this);

    private final com.ixnevan.teamviewerlib.event.EventListener lowMemoryListener = new ab(this);

    /**
     * Unlike the three listeners above this one and the next are not final. Both are registered in
     * onStart and unregistered in onStop.
     */
    private com.ixnevan.teamviewerlib.event.EventListener softKeyboardShownListener = new ae(this);

    private com.ixnevan.teamviewerlib.event.EventListener softKeyboardHiddenListener = new af(this);
}
