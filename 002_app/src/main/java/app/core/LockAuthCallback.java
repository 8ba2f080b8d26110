package app.core;

import android.hardware.biometrics.BiometricPrompt;

import com.ixnevan.remotecontrollib.manager.LockManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The lock prompt's result: success unlocks (the lock manager counts the app as unlocked until it
 * next goes to the background, as when the lock is turned on) and runs the success callback; an
 * error hands its message to the error action (the lock screen then offers retry and reset). A
 * rejected attempt leaves the prompt open.
 */
public final class LockAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final Function1 errorAction;
    public final LockManager lockManager;
    public final Function0 successCallback;

    public LockAuthCallback(Function1 errorAction, LockManager lockManager, Function0 successCallback) {
        this.errorAction = errorAction;
        this.lockManager = lockManager;
        this.successCallback = successCallback;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        this.lockManager.setLocked(false);
        this.lockManager.setBackgroundTimestamp(Long.MAX_VALUE);
        this.successCallback.invoke();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        this.errorAction.invoke(String.valueOf(errString));
    }
}
