package app.core;

import android.hardware.biometrics.BiometricPrompt;

/**
 * The lock prompt's state, kept in the host activity's view-model store under the default key so
 * that LockViewModel and the prompt fragment share it (and it outlives a recreation): the callback
 * to report to, what to show, the crypto object, the device-credential text and the launch flags.
 * LockViewModel names it ScreenState; the tree's ScreenState is the R8-renamed copy of the same
 * library class under other member names and does not build.
 */
public final class BiometricPromptState extends androidx.lifecycle.ViewModel {
    public BiometricPrompt.AuthenticationCallback authCallback;
    public PromptDetails promptInfo;
    public BiometricPrompt.CryptoObject cryptoHandle;
    public String credentialText;
    public boolean unavailableReported;
    public boolean delayedLaunch;

    /**
     * The prompt's flags; without flags 15 (strong biometrics) when a crypto object is set, else
     * 255 (weak biometrics); 0 before a prompt is set.
     */
    public final int getAllowedAuthenticators() {
        PromptDetails details = this.promptInfo;
        if (details == null) {
            return 0;
        }
        if (details.allowedAuthenticators != 0) {
            return details.allowedAuthenticators;
        }
        return this.cryptoHandle != null ? 15 : 255;
    }
}
