/*
 * Backs the app lock. authenticate validates the activity's default authenticator flags and the
 * prompt text, then finds or adds a view-less BiometricPromptFragment in the activity and launches
 * the prompt through it; a LockAuthCallback wraps the success callback. disableLock turns the lock
 * preference off, logs off any running session and clears the connection history. onCleared
 * releases the held LogoutViewModel when this ViewModel is discarded, so that object must not be
 * used afterwards.
 */
package app.core;

import android.hardware.biometrics.BiometricManager.Authenticators;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.ixnevan.remotecontrollib.manager.LockManager;
import com.ixnevan.remotecontrollib.swig.LogoutViewModel;
import com.ixnevan.teamviewer.market.mobile.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LockViewModel extends androidx.lifecycle.ViewModel {
    public final LockManager lockManager;
    public final LogoutViewModel logoutViewModel;
    public final ComputerConnector computerConnector;
    public final HistoryObserver historyObserver;
    /**
     * Starts as FALSE and is set back to FALSE at the start of every authenticate call.
     */
    public final androidx.lifecycle.MutableLiveData promptActive;

    public LockViewModel(LockManager lockManager, LogoutViewModel logoutViewModel, ComputerConnector sessionManagerWrapper, HistoryObserver sessionLogoffHandler) {
        super();
        this.lockManager = lockManager;
        this.logoutViewModel = logoutViewModel;
        this.computerConnector = sessionManagerWrapper;
        this.historyObserver = sessionLogoffHandler;
        this.promptActive = new androidx.lifecycle.MutableLiveData(Boolean.FALSE);
    }

    @Override
    public final void onCleared() {
        this.logoutViewModel.release();
    }

    /**
     * Must run on the main thread, because it calls LiveData.setValue and commits a fragment
     * transaction. If the activity's state is already saved, it only logs and returns without
     * showing a prompt.
     */
    public final void authenticate(FragmentActivity activity, Function0 successCallback) {
        this.promptActive.setValue(Boolean.FALSE);
        LockPromptErrorAction modelAction = new LockPromptErrorAction(this);
        LockManager lockManager = this.lockManager;
        int authenticators = lockManager.getDefaultFlags();
        String title = activity.getString(R.string.tv_lock_prompt_title);
        String description = activity.getString(R.string.tv_lock_prompt_description);
        // The callback receives the error action built around this ViewModel and the success
        // callback, which runs after a successful check.
        LockAuthCallback authCallback = new LockAuthCallback(modelAction, lockManager, successCallback);
        FragmentManager activityComponent = activity.getSupportFragmentManager();
        ViewModelStore store = activity.getViewModelStore();
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        CreationExtras extras = CreationExtrasHelper.defaultExtras(activity);
        ViewModelProvider stateProvider = new ViewModelProvider(store, factory, extras);
        KClass classRef = Reflection.getOrCreateKotlinClass(BiometricPromptState.class);
        String label = classRef.getQualifiedName();
        if (label == null) {
            Errors.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        ((BiometricPromptState) stateProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(label), classRef)).authCallback = authCallback;
        if (TextUtils.isEmpty(title)) {
            Errors.fail("Title must be set and non-empty.");
            return;
        }
        if (!AuthenticatorChecks.isSupportedCombination(authenticators)) {
            // The message names the known flag values: 15 prints BIOMETRIC_STRONG, 255
            // BIOMETRIC_WEAK and 32768 DEVICE_CREDENTIAL. The OR combinations 32783 (15|32768) and
            // 33023 (255|32768) print both names, and any other value prints as its number.
            throw new IllegalArgumentException("Authenticator combination is unsupported on API " + Build.VERSION.SDK_INT + ": ".concat(authenticators != 15 ? authenticators != 255 ? authenticators != 32768 ? authenticators != 32783 ? authenticators != 33023 ? String.valueOf(authenticators) : "BIOMETRIC_WEAK | DEVICE_CREDENTIAL" : "BIOMETRIC_STRONG | DEVICE_CREDENTIAL" : "DEVICE_CREDENTIAL" : "BIOMETRIC_WEAK" : "BIOMETRIC_STRONG"));
        }
        boolean credentialAllowed = authenticators != 0 ? AuthenticatorChecks.allowsDeviceCredential(authenticators) : false;
        // The negative text passed here is null, so authentication gets past these two checks only
        // when the flags allow device credential.
        if (TextUtils.isEmpty(null) && !credentialAllowed) {
            Errors.fail("Negative text must be set and non-empty.");
            return;
        }
        if (!TextUtils.isEmpty(null) && credentialAllowed) {
            Errors.fail("Negative text must not be set if device credential authentication is allowed.");
            return;
        }
        PromptDetails promptDetails = new PromptDetails(title, description, authenticators, (byte) 4);
        if (activityComponent.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        // Reuses the fragment already added under this tag, so repeated calls share one fragment
        // and its screenState; only the first call adds a new one.
        BiometricPromptFragment promptFragment = (BiometricPromptFragment) activityComponent.findFragmentByTag("o.x70");
        if (promptFragment == null) {
            promptFragment = new BiometricPromptFragment();
            FragmentTransaction componentTransaction = activityComponent.beginTransaction();
            componentTransaction.add(promptFragment, "o.x70");
            componentTransaction.commitAllowingStateLoss();
            activityComponent.executePendingTransactions();
            activityComponent.executePendingTransactions();
        }
        FragmentActivity hostActivity = promptFragment.getActivity();
        if (hostActivity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
            return;
        }
        BiometricPromptState screenState = promptFragment.screenState;
        screenState.promptInfo = promptDetails;
        // Flags of 0 are treated as BIOMETRIC_WEAK.
        int effectiveAuthenticators = authenticators == 0 ? Authenticators.BIOMETRIC_WEAK : authenticators;
        // A crypto handle is made only below API 30 and only when the flags are exactly
        // BIOMETRIC_STRONG.
        screenState.cryptoHandle = (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && effectiveAuthenticators == Authenticators.BIOMETRIC_STRONG) ? CredentialCrypto.create() : null;
        // credentialText is set only when the fragment reports that it uses device credential.
        // Otherwise it is cleared, so a value left from an earlier call does not remain.
        if (promptFragment.usesDeviceCredential()) {
            screenState.credentialText = promptFragment.getString(R.string.confirm_device_credential_password);
        } else {
            screenState.credentialText = null;
        }
        boolean usesCredential = promptFragment.usesDeviceCredential();
        BiometricPromptState screenState2 = promptFragment.screenState;
        // When device credential is in use and the availability check returns a non-zero status,
        // the fragment reports the prompt as unavailable instead of launching it. Otherwise, a
        // delayedLaunch state posts the launch 600 ms later on the fragment's handler, and the
        // plain case launches at once.
        if (usesCredential && new BiometricAvailability(new ActivityInjector(hostActivity)).checkStatus() != 0) {
            screenState2.unavailableReported = true;
            promptFragment.reportUnavailable();
        } else if (screenState2.delayedLaunch) {
            promptFragment.handler.postDelayed(new DelayedLaunch(promptFragment), 600L);
        } else {
            promptFragment.launchPrompt();
        }
    }

    /**
     * Assumes computerConnector is a SessionManager and historyObserver is a ConnectionHistory;
     * any other implementation makes these casts throw ClassCastException. The logoff step is
     * skipped when there is no active transport.
     */
    public final void disableLock() {
        PreferenceUtils.putBoolean(this.lockManager.getPreferences(), "lock_enabled", false);
        RemoteSessionBase remoteSessionBase = ((SessionManager) this.computerConnector).transport;
        if (remoteSessionBase != null) {
            remoteSessionBase.onStateChanged(SessionEndReason.UserLogoff);
        }
        ((ConnectionHistory) this.historyObserver).clearHistory();
    }
}
