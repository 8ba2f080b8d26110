/*
 * Handles messages on the creating thread's looper, or on the main looper when that thread has
 * none. Only message code 1 does work: it checks service availability against
 * RequestCodes.MIN_VERSION and, for statuses 1, 2, 3 or 9, shows an error notification carrying a
 * resolution PendingIntent when one can be built.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

public final class GooglePlayHandler
extends LooperHandler {
    public final ApiAvailabilityChecker availability;
    public final Context context;

    public GooglePlayHandler(ApiAvailabilityChecker apiAvailabilityChecker, Context context) {
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 0);
        this.availability = apiAvailabilityChecker;
        // The application context is kept rather than the passed-in context, so the handler does
        // not hold whichever context constructed it.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            // Sizes the builder as the digit count of what plus the 39 characters of the fixed
            // prefix; for what = 7 the capacity is 40.
            int length = String.valueOf(what).length();
            io.sentry.android.core.v0.j("GoogleApiAvailability",
                    new StringBuilder(length + 39).append("Don't know how to handle this message: ").append(what)
                    .toString());
            return;
        }
        int minVersion = RequestCodes.MIN_VERSION;
        ApiAvailabilityChecker checker = this.availability;
        Context appContext = this.context;
        int status = checker.checkAvailability(appContext, minVersion);
        int serviceCode = ServiceCodes.DEFAULT_CODE;
        if (status == 1 || status == 2 || status == 3 || status == 9) {
            Intent intent = checker.getResolutionIntent(status, appContext, "n");
            // With no resolution intent the notification is still shown, only with a null
            // PendingIntent.
            PendingIntent pendingIntent = intent == null ? null : PendingIntent.getActivity(appContext, 0, intent, 201326592);
            checker.showErrorNotification(appContext, status, pendingIntent);
        }
    }
}
