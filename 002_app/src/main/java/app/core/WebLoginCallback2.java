/*
 * Callback for the web login activity, chosen by kind. Kind 0 maps each login result onto the
 * activity, and any other kind treats the value as a URL string and opens it in an auth tab. Every
 * handled case returns the same SentinelMarker instance.
 */
package app.core;

import android.net.Uri;

import com.ixnevan.remotecontrolviewlib.activity.WebLoginActivity;

public final class WebLoginCallback2 implements ValueMapper3 {
    public final WebLoginActivity activity;
    public final byte kind;

    public WebLoginCallback2(WebLoginActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // app.core.ValueMapper3
    public final Object map(Object value, kotlin.coroutines.Continuation continuation) {
        byte kind = this.kind;
        WebLoginActivity webLoginActivity = this.activity;
        SentinelMarker result = SentinelMarker.INSTANCE;
        switch (kind) {
            case 0:
                // Ordinal 0 returns success to the caller through returnResult, and ordinals 1 to
                // 4 each pass their own error code to onLoginResult. An ordinal above 4 throws
                // NoWhenBranchMatchedException.
                switch (((LoginResult) value).ordinal()) {
                    case 0:
                        webLoginActivity.returnResult("LOGIN_SUCCESSFUL");
                        return result;
                    case 1:
                        webLoginActivity.onLoginResult("LOGIN_GENERIC_ERROR");
                        return result;
                    case 2:
                        webLoginActivity.onLoginResult("LOGIN_ACCOUNT_DEVICE_LIMIT_EXCEEDED_ERROR");
                        return result;
                    case 3:
                        webLoginActivity.onLoginResult("LOGIN_ACTIVATION_EXPIRED_ERROR");
                        return result;
                    case 4:
                        webLoginActivity.onLoginResult("LOGIN_WRONG_EMAIL_OR_PASSWORD_ERROR");
                        return result;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            default:
                // The value must be a String, otherwise a ClassCastException is thrown before
                // anything is launched.
                Uri parse = Uri.parse((String) value);
                webLoginActivity.launchAuthTab(parse);
                return result;
        }
    }
}
