/*
 * Login result callback with two modes fixed by the constructor used. The string constructor (kind
 * 0) logs any login error with a tag and prefix and posts a message on MainDispatcher.MAIN;
 * success is ignored. The view-model constructor (kind 1) serves a pending connection: on error it
 * logs and calls PendingConnections.reset, and on success it registers a LoginStateListener for
 * that connection on the view model before resetting.
 */
package app.core;

import android.content.Context;

import com.ixnevan.commonviewmodel.swig.ErrorCategory;
import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.remotecontrollib.swig.TokenLoginViewModel;
import com.ixnevan.teamviewer.market.mobile.R;

public final class LoginErrorCallback extends LoginCallback {
    /**
     * 0 or 1; target and extra hold Strings for 0 and the view model and PendingConnection for 1,
     * and the switches cast them by this value.
     */
    public final byte kind;
    public final Context context;
    public final Object target;

    public LoginErrorCallback(TokenLoginViewModel model, PendingConnection connection, Context context) {
        super();
        this.kind = 1;
        this.target = model;
        this.extra = connection;
        this.context = context;
    }

    public final Object extra;

    public LoginErrorCallback(Context context, String target, String extra) {
        super();
        this.kind = 0;
        this.context = context;
        this.target = target;
        this.extra = extra;
    }

    private final void reset() {
    }

    @Override
    public final void onLoginError(ErrorCode error) {
        switch (this.kind) {
            case 0:
                String target = (String) this.target;
                String extra = (String) this.extra;
                int errorId = error.GetErrorId();
                ErrorCategory category = error.GetErrorCategory();
                String message = error.GetErrorMessage();
                // Example: target "Tag", extra "Login", id 5, category C, message "m" logs "Login:
                // (5, C) m" under tag "Tag".
                Logger3.log(target, extra + ": (" + errorId + ", " + category + ") " + message);

                String errorMessage;
                Context context = this.context;
                // Buddy-category errors show the error's own text; other categories use the
                // generic server-error string resource, which needs a context. getClass throws
                // NullPointerException if the chosen text is null.
                if (error.GetErrorCategory() == ErrorCategory.BuddyErrorCategory) {
                    errorMessage = error.GetErrorMessage();
                    errorMessage.getClass();
                } else if (context != null) {
                    errorMessage = context.getString(R.string.tv_IDS_BUDDY_SERVERERROR_1);
                    errorMessage.getClass();
                } else {
                    errorMessage = null;
                }

                // Without a context nothing is posted and only a log line is written, so
                // errorMessage may be null here.
                if (context != null) {
                    BuilderUtils.postAction(errorMessage, 1, context, MainDispatcher.MAIN);
                } else {
                    Logger3.log("TVNotificationManager", "message: could not show toast. No context available");
                }
                break;
            // Any kind other than 0, which only the view-model constructor sets, lands here.
            default:
                Logger3.log("PendingConnectionTv8Scheme", "Login before connection attempt failed");
                PendingConnections.reset();
        }
    }

    @Override
    public final void onLoginSuccess() {
        switch (this.kind) {
            case 0:
                break;
            // The listener gets the pending connection and context; reset runs after registration.
            default:
                ((TokenLoginViewModel) this.target).registerListener(new LoginStateListener((PendingConnection) this.extra, this.context));
                PendingConnections.reset();
        }
    }
}
