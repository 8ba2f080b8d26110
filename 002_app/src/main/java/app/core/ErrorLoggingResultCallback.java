package app.core;

import android.content.Context;
import android.widget.Toast;

import com.ixnevan.commonviewmodel.swig.ErrorCategory;
import com.ixnevan.commonviewmodel.swig.ErrorCode;
import com.ixnevan.teamviewer.market.mobile.R;

/**
 * A native result callback that only reports a failure: it logs the error under the given tag and
 * shows the server's message for partner-list (buddy) errors, else the general server error, as a
 * long toast. Success is ignored. This is kind 0 (context, tag, message) of the R8-merged
 * LoginErrorCallback, written here with the same body (its outlined toast posting as a lambda on
 * the main thread); LoginErrorCallback keeps it.
 */
public final class ErrorLoggingResultCallback extends o.ResultCallback {
    public final Context context;
    public final String target;
    public final String extra;

    public ErrorLoggingResultCallback(Context context, String target, String extra) {
        super();
        this.context = context;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(ErrorCode error) {
        int errorId = error.GetErrorId();
        ErrorCategory category = error.GetErrorCategory();
        String message = error.GetErrorMessage();
        // Logged with target as the first argument. For example, extra "Login" and id 3 give
        // "Login: (3, <category>) <message>".
        Logger3.log(this.target, this.extra + ": (" + errorId + ", " + category + ") " + message);

        String errorMessage;
        Context context = this.context;
        // Only BuddyErrorCategory errors show the server's message; every other category shows the
        // fixed resource string.
        if (error.GetErrorCategory() == ErrorCategory.BuddyErrorCategory) {
            errorMessage = error.GetErrorMessage();
            // getClass() throws NullPointerException if the message is null.
            errorMessage.getClass();
        } else if (context != null) {
            errorMessage = context.getString(R.string.tv_IDS_BUDDY_SERVERERROR_1);
            errorMessage.getClass();
        } else {
            errorMessage = null;
        }

        if (context != null) {
            String shown = errorMessage;
            TaskExecutor.MAIN.execute(() -> Toast.makeText(context, shown, Toast.LENGTH_LONG).show());
        } else {
            Logger3.log("TVNotificationManager", "message: could not show toast. No context available");
        }
    }
}
