/*
 * Routes the result of an Auth Tab sign-in back into WebLoginActivity. onActivityResult branches
 * on the result code. A successful result or a usable fallback URI goes to handleLoginUri. A
 * cancel with no URI anywhere raises the view model's login error flag, and verification outcomes
 * or unknown codes are only logged. equals and hashCode depend only on getFunctionDelegate, so two
 * handlers built for the same activity compare equal.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;
import androidx.browser.auth.AuthTabIntent;

import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AuthTabResultHandler implements ActivityResultCallback, FunctionAdapter {

    public final WebLoginActivity activity;

    public AuthTabResultHandler(WebLoginActivity webLoginActivity) {
        this.activity = webLoginActivity;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The cast requires the launcher to deliver AuthTabIntent.AuthResult objects; any other
        // result type fails here with ClassCastException.
        AuthTabIntent.AuthResult authResult = (AuthTabIntent.AuthResult) result;
        int resultCode = authResult.resultCode;
        Uri uri = authResult.resultUri;
        WebLoginActivity webLoginActivity = this.activity;
        Logger3 logger = Logger3.INSTANCE;
        // The returned URI is handled directly.
        if (resultCode == AuthTabIntent.RESULT_OK) {
            logger.info("WebLoginActivity", "AuthTabResult: RESULT_OK");
            webLoginActivity.handleLoginUri(uri);
            return;
        }
        if (resultCode == AuthTabIntent.RESULT_CANCELED) {
            logger.info("WebLoginActivity", "AuthTabResult: RESULT_CANCELED or auth tab not supported");
            // The fallback looks first at the URI in the result, then at the data of the intent
            // that started the activity. For example, a null result URI with a launching intent
            // whose data is a redirect URI still reaches handleLoginUri with that redirect.
            Uri fallbackUri = uri;
            if (fallbackUri == null) {
                Intent intent = webLoginActivity.getIntent();
                fallbackUri = intent != null ? intent.getData() : null;
            }
            if (fallbackUri == null) {
                Logger3.debug("WebLoginActivity", "FallbackUri is null, showing sign-in incomplete dialog");
                RemoteLoginViewModel remoteLoginViewModel = webLoginActivity.viewModel;
                // The view model must be set before a cancel with no URI arrives; otherwise the
                // helper or the following throw ends the call with an exception.
                if (remoteLoginViewModel == null) {
                    ObjectUtils.throwUninitialized("viewModel");
                    throw null;
                }
                remoteLoginViewModel.loginErrorState.setValue(Boolean.TRUE);
                return;
            }
            Logger3.debug("WebLoginActivity", "Fallback redirect detected after RESULT_CANCELED");
            webLoginActivity.handleLoginUri(fallbackUri);
            return;
        }
        // Verification failures leave the UI unchanged; no error flag is set.
        if (resultCode == AuthTabIntent.RESULT_VERIFICATION_FAILED) {
            logger.info("WebLoginActivity", "AuthTabResult: RESULT_VERIFICATION_FAILED");
            return;
        }
        // Every code other than the four named ones is logged as unknown. Timed-out verification
        // is only logged as well.
        if (resultCode != AuthTabIntent.RESULT_VERIFICATION_TIMED_OUT) {
            logger.info("WebLoginActivity", "Unknown AuthTabResult: " + resultCode);
            return;
        }
        logger.info("WebLoginActivity", "AuthTabResult: RESULT_VERIFICATION_TIMED_OUT");
    }

    @Override
    public final Function getFunctionDelegate() {
        // The reference describes handleAuthTabResult on this activity, with arity 1, its name and
        // its JVM signature. equals and hashCode compare these values.
        return new FunctionReferenceImpl(1, this.activity, WebLoginActivity.class, "handleAuthTabResult", "handleAuthTabResult(Landroidx/browser/auth/AuthTabIntent$AuthResult;)V", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Both interfaces are required, so a plain ActivityResultCallback is never equal to this
        // handler even if it behaves the same.
        if ((obj instanceof ActivityResultCallback) && (obj instanceof FunctionAdapter)) {
            return ObjectUtils.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing the same delegate that equals compares keeps equal handlers in the same hash
        // bucket.
        return getFunctionDelegate().hashCode();
    }
}
