package app.core;

import android.content.Intent;
import android.net.Uri;

import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity;

import app.core.s03;

/**
 * This is a bound reference to WebLoginActivity.handleAuthTabResult. Equality and hash follow that
 * function reference, so two wrappers built for the same activity compare equal.
 */
public final class AuthTabResultHandler implements ResultCallback10, FactoryProvider {

    public final WebLoginActivity activity;

    public AuthTabResultHandler(WebLoginActivity webLoginActivity) {
        this.activity = webLoginActivity;
    }

    @Override
    public final void onResult(Object obj) {
        UriEntry uriEntry = (UriEntry) obj;
        int resultCode = uriEntry.resultCode;
        Uri uri = uriEntry.uri;
        WebLoginActivity webLoginActivity = this.activity;
        Logger2 logger2 = Logger2.INSTANCE;
        // -1 is Activity.RESULT_OK. The returned URI is handled directly.
        if (resultCode == -1) {
            logger2.info("WebLoginActivity", "AuthTabResult: RESULT_OK");
            webLoginActivity.handleRedirectUri(uri);
            return;
        }
        if (resultCode == 0) {
            logger2.info("WebLoginActivity", "AuthTabResult: RESULT_CANCELED or auth tab not supported");
            // A redirect can still arrive after a cancel or when auth tabs are unsupported. The
            // returned URI is tried first, then the launching intent's data.
            Uri fallbackUri = uri;
            if (fallbackUri == null) {
                Intent intent = webLoginActivity.getIntent();
                fallbackUri = intent != null ? intent.getData() : null;
            }
            // With no URI from either source, the user is shown the sign-in incomplete dialog
            // instead.
            if (fallbackUri == null) {
                Logger2.debug("WebLoginActivity", "FallbackUri is null, showing sign-in incomplete dialog");
                RemoteLoginViewModel remoteLoginViewModel = webLoginActivity.viewModel;
                if (remoteLoginViewModel == null) {
                    ObjectUtils.throwUninitialized("viewModel");
                    throw null;
                }
                kotlinx.coroutines.flow.MutableStateFlow showSignInIncompleteDialog = remoteLoginViewModel.showSignInIncompleteDialog;
                showSignInIncompleteDialog.setValue(Boolean.TRUE);
                return;
            }
            Logger2.debug("WebLoginActivity", "Fallback redirect detected after RESULT_CANCELED");
            webLoginActivity.handleRedirectUri(fallbackUri);
            return;
        }
        // Verification failure, timeout and unknown codes are only logged, and the login flow is
        // left unchanged.
        if (resultCode == 2) {
            logger2.info("WebLoginActivity", "AuthTabResult: RESULT_VERIFICATION_FAILED");
            return;
        }
        if (resultCode != 3) {
            logger2.info("WebLoginActivity", "Unknown AuthTabResult: " + resultCode);
            return;
        }
        logger2.info("WebLoginActivity", "AuthTabResult: RESULT_VERIFICATION_TIMED_OUT");
    }

    @Override
    public final FunctionInfo getFunctionInfo() {
        return new s03(1, this.activity, WebLoginActivity.class, "handleAuthTabResult", "handleAuthTabResult(Landroidx/browser/auth/AuthTabIntent$AuthResult;)V", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ResultCallback10) && (obj instanceof FactoryProvider)) {
            return ObjectUtils.areEqual(getFunctionInfo(), ((FactoryProvider) obj).getFunctionInfo());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return getFunctionInfo().hashCode();
    }
}
