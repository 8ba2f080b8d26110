package app.core;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixnevan.teamviewer.market.mobile.R;

import java.util.concurrent.Executor;

/**
 * The headless fragment (tag "o.x70") LockViewModel adds to show the device lock prompt: it reads
 * the prompt state the view model wrote into the activity's store and shows the platform
 * BiometricPrompt through BiometricPromptCompat, whose result goes to the state's callback. This
 * stands for the R8-renamed biometric support fragment (x70), absent from the tree, with the
 * members LockViewModel calls.
 */
public final class BiometricPromptFragment extends Fragment {
    public BiometricPromptState screenState;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public CancellationSignal cancellationSignal;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The same instance LockViewModel stored the callback in: the activity's store, default key.
        this.screenState = new ViewModelProvider((FragmentActivity) context).get(BiometricPromptState.class);
    }

    /** The prompt allows the device credential (PIN, pattern, password). */
    public final boolean usesDeviceCredential() {
        return AuthenticatorChecks.allowsDeviceCredential(this.screenState.getAllowedAuthenticators());
    }

    /** Tells the callback that the device cannot show the prompt (error 1, hardware unavailable). */
    public final void reportUnavailable() {
        BiometricPrompt.AuthenticationCallback callback = this.screenState.authCallback;
        if (callback != null) {
            callback.onAuthenticationError(1, getString(R.string.fingerprint_error_hw_not_available));
        }
    }

    public final void launchPrompt() {
        FragmentActivity activity = getActivity();
        BiometricPromptState state = this.screenState;
        if (activity == null || state.promptInfo == null || state.authCallback == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity or prompt was null.");
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            reportUnavailable();
            return;
        }
        final BiometricPrompt.AuthenticationCallback callback = state.authCallback;
        Executor executor = ContextCompat.getMainExecutor(activity);
        BiometricPrompt.Builder builder = BiometricPromptCompat.newBuilder(activity);
        BiometricPromptCompat.setPromptTitle(builder, state.promptInfo.title);
        BiometricPromptCompat.setPromptDescription(builder, state.promptInfo.description);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setAllowedAuthenticators(state.getAllowedAuthenticators());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && usesDeviceCredential()) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                builder.setDeviceCredentialAllowed(true);
            }
        } else {
            // The platform prompt needs a dismiss button here; dismissing reports error 13
            // (negative button).
            final String cancel = getString(android.R.string.cancel);
            BiometricPromptCompat.setNegativeButtonWithListener(builder, cancel, executor,
                    (dialog, which) -> callback.onAuthenticationError(13, cancel));
        }
        BiometricPrompt prompt = BiometricPromptCompat.buildPrompt(builder);
        this.cancellationSignal = new CancellationSignal();
        if (state.cryptoHandle != null) {
            BiometricPromptCompat.authenticateWithCrypto(prompt, state.cryptoHandle, this.cancellationSignal, executor, callback);
        } else {
            BiometricPromptCompat.authenticate(prompt, this.cancellationSignal, executor, callback);
        }
    }
}
