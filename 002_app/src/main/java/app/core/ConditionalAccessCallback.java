/*
 * Handles the integer result of a conditional access allow or deny request by logging it and, for
 * success or an invalid request, showing a short toast through the service's application context.
 * The mode chosen at construction picks the allow or deny wording, and the result code picks the
 * log level and message. Result 2 only logs a warning, and codes outside 0 to 2 produce nothing.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import com.ixnevan.remotecontrolviewlib.service.ConditionalAccessAuthenticationService;
import com.ixnevan.swigcallbacklib.IntSignalOneTimeCallback;
import com.ixnevan.teamviewer.market.mobile.R;

public final class ConditionalAccessCallback extends IntSignalOneTimeCallback {
    /**
     * 0 handles the result of an allow request; any other value handles a deny request.
     */
    public final byte mode;
    /**
     * Source of the application context used to resolve strings and show toasts.
     */
    public final ConditionalAccessAuthenticationService service;

    public ConditionalAccessCallback(ConditionalAccessAuthenticationService service, byte mode) {
        super();
        this.mode = mode;
        this.service = service;
    }

    @Override // com.ixnevan.swigcallbacklib.IntSignalOneTimeCallback
    public final void internalCallback(int result) {
        byte mode = this.mode;
        Logger3 logger = Logger3.INSTANCE;
        ConditionalAccessAuthenticationService conditionalAccessAuthenticationService = this.service;
        switch (mode) {
            case 0:
                // Result 0 is success, 1 an invalid request and 2 a plain failure; the nesting
                // tests them from the outside in, so the success handling comes last.
                if (result != 0) {
                    if (result != 1) {
                        if (result == 2) {
                            logger.warning("ConditionalAccessAuthenticationService", "Connection request allowed failed");
                            return;
                        }
                        // Any other code produces neither a log entry nor a toast.
                        return;
                    }
                    logger.warning("ConditionalAccessAuthenticationService", "Connection request allowed failed: Request invalid");
                    // The context may be null, so the toast is only attempted when one is
                    // available; otherwise an error is logged under a notification tag instead.
                    Context applicationContext = conditionalAccessAuthenticationService.getApplicationContext();
                    if (applicationContext != null) {
                        String string = applicationContext.getString(R.string.conditional_access_authentication_request_invalid);
                        // The toast is shown with Toast.LENGTH_SHORT and handed TaskExecutor.MAIN
                        // as the executor to run on, together with the context.
                        PreferenceUtils.showToast(string, Toast.LENGTH_SHORT, applicationContext, TaskExecutor.MAIN);
                        return;
                    }
                    Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
                    return;
                }
                Logger3.info("ConditionalAccessAuthenticationService", "Connection request allowed");
                Context applicationContext2 = conditionalAccessAuthenticationService.getApplicationContext();
                if (applicationContext2 != null) {
                    String string2 = applicationContext2.getString(R.string.conditional_access_authentication_connection_allowed);
                    PreferenceUtils.showToast(string2, Toast.LENGTH_SHORT, applicationContext2, TaskExecutor.MAIN);
                    return;
                }
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
                return;
            default:
                // Mirrors the allow branch with deny wording; the invalid-request toast uses the
                // same string resource as in the allow case.
                if (result != 0) {
                    if (result != 1) {
                        if (result == 2) {
                            logger.warning("ConditionalAccessAuthenticationService", "Connection request deny failed");
                            return;
                        }
                        return;
                    }
                    logger.warning("ConditionalAccessAuthenticationService", "Connection request deny failed: Request invalid");
                    Context applicationContext3 = conditionalAccessAuthenticationService.getApplicationContext();
                    if (applicationContext3 != null) {
                        String string3 = applicationContext3.getString(R.string.conditional_access_authentication_request_invalid);
                        PreferenceUtils.showToast(string3, Toast.LENGTH_SHORT, applicationContext3, TaskExecutor.MAIN);
                        return;
                    }
                    Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
                    return;
                }
                // Success on a deny request logs at info level and confirms the denial with a
                // toast.
                Logger3.info("ConditionalAccessAuthenticationService", "Connection request denied");
                Context applicationContext4 = conditionalAccessAuthenticationService.getApplicationContext();
                if (applicationContext4 != null) {
                    String string4 = applicationContext4.getString(R.string.conditional_access_authentication_connection_denied);
                    PreferenceUtils.showToast(string4, Toast.LENGTH_SHORT, applicationContext4, TaskExecutor.MAIN);
                    return;
                }
                Logger3.error("TVNotificationManager", "message: could not show toast. No context available");
                return;
        }
    }
}
