/*
 * Runs a full-screen session screen. onCreate inflates the layout and fails if either required
 * child view is absent. It then keeps the screen on, hides the system bars, puts audio into
 * communication mode on the speaker, and hosts a Compose view. It also starts headset monitoring
 * when Bluetooth access allows it, and observes session data from a native view model. onDestroy
 * removes the listener and receiver it registered. Only when the activity is finishing does it ask
 * the native layer to leave the session whose id came from the intent.
 */
package com.ixnevan.remotecontrolviewlib.activity;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;

import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.CommonSessionWindowViewModelFactorySWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.ILeaveSessionViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModel;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.IViewManagerViewModelSWIGJNI;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.LeaveSessionViewModelNative;
import com.ixnevan.pilotsessionlib.swig.viewmodel.sessionwindow.NativeLiveDataSessionData;

import java.lang.ref.WeakReference;

import app.core.ActivityIntentListener;
import app.core.ActivityIntentReceiver;
import app.core.AudioRoutes;
import app.core.BluetoothAudioHelperCompat;
import app.core.CallableHelpers;
import app.core.ConnectionArgs;
import app.core.DisplayCutoutHelper;
import app.core.ErrorReporter;
import app.core.HeadsetAudioHelper;
import app.core.HeadsetProfileListener;
import app.core.HeadsetStateCallback;
import app.core.LazyValue2;
import app.core.LifecycleTrackingActivity;
import app.core.ObjectUtils;
import app.core.PilotFocusInsetsTask;
import app.core.PilotKeyboardLayoutListener;
import app.core.PilotSessionBackCallback;
import app.core.PilotSessionDataObserver;
import app.core.PilotSessionLambda;
import app.core.PilotWindowFocusListener;
import app.core.TaskExecutor;
import app.core.UiTask;
import app.core.ViewManagerModelLoader;

public final class PilotSessionActivity extends LifecycleTrackingActivity {
    /**
     * Read from the "sessionId" intent extra in onCreate, with 0 as the default. onDestroy hands
     * it to the native factory to find the session to leave.
     */
    public int sessionId;
    /**
     * Set in onCreate once both required views are found. onDestroy throws through
     * throwUninitialized while it is still null, so onDestroy needs onCreate to have reached that
     * point.
     */
    public ConnectionArgs binding;
    /**
     * Holds the value produced by ViewManagerModelLoader. onCreate reads it once and casts it to
     * IViewManagerViewModel to reach the native session data.
     */
    public final LazyValue2 viewManagerModel = new LazyValue2(new ViewManagerModelLoader());
    /**
     * Bound to the main looper, so the focus task posted in onWindowFocusChanged runs on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One instance is kept, so the listener that onCreate adds to the content layout is the same
     * object that onDestroy removes.
     */
    public final PilotKeyboardLayoutListener layoutListener = new PilotKeyboardLayoutListener(this);
    /**
     * While true, gaining window focus posts no PilotFocusInsetsTask.
     */
    public boolean focusDelayPending;
    /**
     * Null until setupBluetooth registers a receiver, and checked there so a second call registers
     * nothing. onDestroy unregisters the receiver and sets this back to null.
     */
    public ActivityIntentReceiver multiActionReceiver;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Hides the system bars, lets a swipe show them for a while, and turns the light status bar
     * setting off. WindowInsetsControllerCompat picks its implementation by SDK level (35 and up,
     * 30 to 34, older).
     */
    public final void configureWindowInsets() {
        Window window = this.getWindow();
        // getClass() acts as a null check: a null window throws here, before the controller is
        // built.
        window.getClass();
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);

        controller.hide(WindowInsetsCompat.Type.systemBars());
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.setAppearanceLightStatusBars(false);
    }

    /**
     * Wraps a HeadsetStateCallback in a helper chosen by SDK level and makes that helper the
     * receiver's target, then registers the receiver for headset broadcasts. From API 31 (S) the
     * helper is a HeadsetAudioHelper using AudioManager, BluetoothManager and a HEADSET profile
     * proxy. Below that it is a BluetoothAudioHelperCompat.
     */
    public final void setupBluetooth() {
        if (this.multiActionReceiver == null) {
            HeadsetStateCallback callback = new HeadsetStateCallback(this);
            ActivityIntentReceiver receiver = new ActivityIntentReceiver();
            int sdkVersion = Build.VERSION.SDK_INT;
            ActivityIntentListener target;
            if (sdkVersion >= Build.VERSION_CODES.S) {
                target = new HeadsetAudioHelper();
                ((HeadsetAudioHelper) target).callback = callback;
                ((HeadsetAudioHelper) target).audioManager = (AudioManager) this.getSystemService("audio");

                Object manager = this.getSystemService("bluetooth");
                // Throws if the Bluetooth service is unavailable, before the cast.
                manager.getClass();
                BluetoothManager btManager = (BluetoothManager) manager;
                ((HeadsetAudioHelper) target).bluetoothManager = btManager;

                BluetoothAdapter adapter = btManager.getAdapter();
                HeadsetProfileListener listener = new HeadsetProfileListener((HeadsetAudioHelper) target);
                // getAdapter returns null on devices without Bluetooth. In that case no profile
                // proxy is requested and the listener goes unused.
                if (adapter != null) {
                    adapter.getProfileProxy(this, listener, BluetoothProfile.HEADSET);
                }
            } else {
                target = new BluetoothAudioHelperCompat(this, callback);
            }

            // The target is set before registerReceiver, so a broadcast delivered right after
            // registration already has a helper to reach.
            receiver.target = target;
            this.multiActionReceiver = receiver;

            IntentFilter filter = new IntentFilter();
            // The SCO audio state action is added only below API 31, the same range that uses
            // BluetoothAudioHelperCompat. The headset connection action is added on every level.
            if (sdkVersion < Build.VERSION_CODES.S) {
                filter.addAction("android.media.ACTION_SCO_AUDIO_STATE_UPDATED");
            }
            filter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
            this.registerReceiver(receiver, filter);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = this.getLayoutInflater();
        View rootView = inflater.inflate(
                com.ixnevan.teamviewer.market.mobile.R.layout.activity_pilot_session,
                null,
                false
        );

        // viewId is reused for each lookup, so when one lookup fails it still holds the failing id
        // and the error after the block names that view. For example, if the headset view is found
        // but the fragment container is not, viewId holds the container id.
        int viewId = com.ixnevan.teamviewer.market.mobile.R.id.bluetooth_headset_monitor;
        ComposeView headsetView = (ComposeView) ViewBindings.findChildViewById(rootView, viewId);
        if (headsetView != null) {
            viewId = com.ixnevan.teamviewer.market.mobile.R.id.pilot_session_fragment_container;
            if ((FrameLayout) ViewBindings.findChildViewById(rootView, viewId) != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                ConnectionArgs args = new ConnectionArgs(constraintLayout, headsetView, constraintLayout);
                this.binding = args;
                this.setContentView(constraintLayout);

                Intent intent = this.getIntent();
                this.sessionId = intent.getIntExtra("sessionId", 0);

                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                TaskExecutor.MAIN.execute(new UiTask((byte) 6));

                int sdkVersion = Build.VERSION.SDK_INT;
                // Display cutout modes exist from API 28 (P), hence the guard.
                if (sdkVersion >= Build.VERSION_CODES.P) {
                    DisplayCutoutHelper.enableShortEdgesCutout(this.getWindow().getAttributes());
                }

                this.configureWindowInsets();

                ConnectionArgs bindingArgs = this.binding;
                if (bindingArgs == null) {
                    ObjectUtils.throwUninitialized("binding");
                    throw null;
                }
                ConstraintLayout contentLayout = (ConstraintLayout) bindingArgs.contentLayout;
                ViewTreeObserver observer = contentLayout.getViewTreeObserver();
                observer.addOnGlobalLayoutListener(this.layoutListener);

                Window rootWindow = this.getWindow();
                View rootDecorView = rootWindow.getDecorView();
                ViewTreeObserver rootObserver = rootDecorView.getViewTreeObserver();
                PilotWindowFocusListener focusListener = new PilotWindowFocusListener(this);
                rootObserver.addOnWindowFocusChangeListener(focusListener);

                // A PilotSessionBackCallback is added only if no enabled callback exists yet,
                // which keeps a second one from stacking up.
                if (!this.getOnBackPressedDispatcher().hasEnabledCallbacks()) {
                    PilotSessionBackCallback handler = new PilotSessionBackCallback(this);
                    this.getOnBackPressedDispatcher().addCallback(handler);
                }

                AudioManager audioManager = (AudioManager) this.getSystemService("audio");
                if (audioManager != null) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    AudioRoutes.routeToSpeaker(audioManager);
                }

                ConnectionArgs currentBinding = this.binding;
                if (currentBinding == null) {
                    ObjectUtils.throwUninitialized("binding");
                    throw null;
                }
                ComposeView headsetMonitorView = (ComposeView) currentBinding.headsetMonitorView;
                // The composition is disposed when this activity's lifecycle reaches destroyed,
                // not when the view is detached.
                ViewCompositionStrategy strategy = new ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this);
                headsetMonitorView.setViewCompositionStrategy(strategy);

                PilotSessionLambda sessionLambda = new PilotSessionLambda(this, (byte) 0);
                ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1706416273, true, sessionLambda);
                headsetMonitorView.setContent((Function2) lambda);

                // Up to API 30 (R), BLUETOOTH_CONNECT is not a runtime permission, so setup always
                // runs. From API 31 it runs only when the permission is granted. For example, on
                // API 33 without the grant, multiActionReceiver stays null and onDestroy skips
                // unregistering.
                if (sdkVersion <= Build.VERSION_CODES.R || CallableHelpers.checkPermission(this, "android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                    this.setupBluetooth();
                }

                Object viewModelInstance = this.viewManagerModel.getValue();
                viewModelInstance.getClass();
                IViewManagerViewModel viewModel = (IViewManagerViewModel) viewModelInstance;

                long nativeHandle = IViewManagerViewModelSWIGJNI.IViewManagerViewModel_GetSessionData(viewModel.nativeHandle, viewModel);

                // reuse the live data already registered for this native handle
                NativeLiveDataSessionData existingLiveData = null;
                // The registry maps native handles to weak references. Lookup and insert happen
                // under one lock, so two callers for the same handle get the same wrapper. A
                // cleared reference yields null and is replaced by a fresh wrapper.
                synchronized (NativeLiveDataSessionData.instanceRegistry) {
                    WeakReference ref = (WeakReference) NativeLiveDataSessionData.instanceRegistry.get(nativeHandle);
                    if (ref != null) {
                        existingLiveData = (NativeLiveDataSessionData) ref.get();
                    }

                    if (existingLiveData == null) {
                        existingLiveData = new NativeLiveDataSessionData(nativeHandle);
                        NativeLiveDataSessionData.instanceRegistry.put(nativeHandle, new WeakReference(existingLiveData));
                    }
                }

                NativeLiveDataSessionData liveData = existingLiveData;

                PilotSessionDataObserver sessionDataObserver = new PilotSessionDataObserver(this);
                // Observation is tied to this activity's lifecycle, so updates stop once the
                // activity is destroyed.
                liveData.observe(this, sessionDataObserver);
                return;
            }
        }

        // Reached only when a child lookup returned null, and viewId names the missing view.
        String missingId = rootView.getResources().getResourceName(viewId);
        String errorMessage = "Missing required view with ID: ".concat(missingId);
        ErrorReporter.throwNullPointer(errorMessage);
    }

    /**
     * The helper target is closed before its receiver is unregistered. The session is left only
     * when isFinishing is true, so a destroy caused by a configuration change keeps the native
     * session.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        ConnectionArgs bindingArgs = this.binding;
        if (bindingArgs == null) {
            ObjectUtils.throwUninitialized("binding");
            throw null;
        }

        ConstraintLayout contentLayout = (ConstraintLayout) bindingArgs.contentLayout;
        ViewTreeObserver observer = contentLayout.getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(this.layoutListener);

        ActivityIntentReceiver receiver = this.multiActionReceiver;
        if (receiver != null) {
            ((ActivityIntentListener) receiver.target).onClosed();
            this.unregisterReceiver(receiver);
        }

        this.multiActionReceiver = null;

        if (this.isFinishing()) {
            int sessionId = this.sessionId;
            long nativeHandle = CommonSessionWindowViewModelFactorySWIGJNI.CommonSessionWindowViewModelFactory_GetLeaveSessionViewModel(sessionId);

            LeaveSessionViewModelNative viewModel = null;
            // A handle of 0 means the factory returned no view model, so nothing is left.
            if (nativeHandle != 0) {
                viewModel = new LeaveSessionViewModelNative();
                // The wrapper is marked as owner of the handle, and disposeNative runs after
                // leaveSession returns.
                viewModel.ownsNative = true;
                viewModel.nativeHandle = nativeHandle;
            }

            if (viewModel != null) {
                ILeaveSessionViewModelSWIGJNI.LeaveSessionViewModelNative_leaveSession(viewModel.nativeHandle, viewModel);

                viewModel.disposeNative();
            }
        }
    }

    /**
     * Each focus gain while focusDelayPending is false posts a new PilotFocusInsetsTask to run 100
     * ms later. This method cancels no task posted earlier.
     */
    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && !this.focusDelayPending) {
            PilotFocusInsetsTask runnable = new PilotFocusInsetsTask(this);
            this.handler.postDelayed(runnable, 100L);
        }
    }
}
