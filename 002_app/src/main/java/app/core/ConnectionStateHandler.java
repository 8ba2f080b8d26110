/*
 * Reacts to connection events with toasts, license warnings and follow-up events, choosing one of
 * three behaviours by kind. Kind 0 treats target as a SessionFactory; it turns failures into
 * messages and decodes a no-route event's reason string into a specific warning, message or
 * route-error action. Kind 1 counts successful connections in shared preferences and relays
 * display-data and session-closed events. Any other kind calls t(false) on the target when display
 * data arrives, tolerating some foreground-service start failures. Toasts need
 * ToastUtils.appContext; when it is null only a warning is logged.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.format.DateFormat;

import com.ixnevan.teamviewer.market.mobile.application.RemoteControlApplication;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;

import java.util.Date;

public final class ConnectionStateHandler
{
    /**
     * Selects the branch in handleEvent, and target must be of the type that branch casts to:
     * SessionFactory for kinds 0 and 1, io.sentry.android.core.n1 otherwise.
     */
    public final byte kind;
    public final Object target;

    public ConnectionStateHandler(Object target, byte kind)
    {
        this.kind = kind;
        this.target = target;
    }

    /**
     * info may be null, and every read of its message checks for that first.
     */
    public final void handleEvent(ConnectionEvent event, ConnectionEventInfo info)
    {
        byte currentKind = kind;
        String message = null;
        int blockSeconds = 0;
        ConnectionEvent displayDataEvent = ConnectionEvent.SUCCESS_RECEIVED_DISPLAY_DATA;
        Object owner = target;
        switch (currentKind) {
        case 0:
            SessionFactory sessionfactory = (SessionFactory)owner;
            // Branches are chosen by the event's ordinal, so reordering the ConnectionEvent
            // constants changes which message each event produces. Ordinals not listed are
            // ignored.
            switch (event.ordinal()) {
            case 1:
                // The toast needs the application context held by ToastUtils. Without that context
                // the event is only logged.
                Context pendingContext = ToastUtils.appContext;
                if (pendingContext != null)
                    ToastUtils.showToastResource(pendingContext, com.ixnevan.teamviewer.market.mobile.R.string.tv_errorMessage_connect_ERROR_CONNECT_PENDING);
                else
                    Logger3.warn("TVNotificationManager", "message: could not show toast. No context available");
                break;

            case 2:
                Context idNotFoundContext = ToastUtils.appContext;
                if (idNotFoundContext != null)
                    ToastUtils.showToastResource(idNotFoundContext, com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
                else
                    Logger3.warn("TVNotificationManager", "message: could not show toast. No context available");
                break;

            case 3:
                Context abortContext = ToastUtils.appContext;
                if (abortContext != null)
                    ToastUtils.showToastResource(abortContext, com.ixnevan.teamviewer.market.mobile.R.string.tv_errorMessage_connect_ACTION_CONNECT_ABORT);
                else
                    Logger3.warn("TVNotificationManager", "message: could not show toast. No context available");
                break;

            case 6:
                String startMessage;
                if (info != null)
                    startMessage = info.message;
                else
                    startMessage = null;
                // Relays the start request with the original message, or with null when no info
                // came with the event.
                sessionfactory.postEvent(ConnectionEvent.ACTION_START_SESSION_CONTROLLER, startMessage);
                break;

            case 5:
                String routeMessage;
                if (info != null)
                    routeMessage = info.message;
                else
                    routeMessage = null;
                // The application object supplies the context for formatting times and loading
                // localized strings in this branch.
                Object application = (RemoteControlApplication)sessionfactory.application;
                // A reason starting with TimeoutBlock reports a temporary block. Requiring more
                // than 11 characters keeps substring(0, 12) in range.
                if (routeMessage != null && routeMessage.length() > 11 && routeMessage.substring(0, 12).equals("TimeoutBlock"))
                {
                    // The remaining block time in seconds follows the prefix
                    if (routeMessage.length() > 13)
                        blockSeconds = Integer.parseInt(routeMessage.substring(13));
                    // The end time shown is now plus (59 + blockSeconds) seconds, formatted with
                    // the device's time format. A reason such as TimeoutBlock:120 parses 120 and
                    // shows a time 179 seconds ahead. A bare TimeoutBlock shows 59 seconds ahead,
                    // and a non-numeric tail throws NumberFormatException out of this method.
                    Object formatArgs[] = new Object[1];
                    formatArgs[0] = DateFormat.getTimeFormat(((Context) (application))).format(new Date(System.currentTimeMillis() + 1000 * (59 + blockSeconds)));
                    String timeoutText = ((Context) (application)).getString(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_TimeoutBlock, formatArgs);
                    timeoutText.getClass();
                    sessionfactory.showWarning(LicenseWarning.TimeoutBlock, timeoutText);
                    break;
                }
                if (routeMessage != null)
                {
                    // First table, for account and license reasons. Most reasons show a license
                    // warning, some with a localized text and others with an empty string; account
                    // problems post a route-error runnable to the main executor. Every matched
                    // case returns, which skips the generic no-route toast below.
                    switch (routeMessage)
                    {
                    case "BLOCKED":
                        // A logged-in user gets route-error variant 1. Otherwise variant 3 is
                        // used, the same one AccountNotLoggedIn posts.
                        if (BackendContainerAndroid.GetInstance().GetAccount().IsLoggedIn())
                        {
                            TaskExecutor.MAIN.execute(new RouteErrorEventRunnable(sessionfactory, (byte)1));
                            return;
                        } else
                        {
                            TaskExecutor.MAIN.execute(new RouteErrorEventRunnable(sessionfactory, (byte)3));
                            return;
                        }

                    case "Phase1Ended":
                        // Phase1Ended and HighCommercialRating are the only warnings here that
                        // carry a localized text. The other warnings pass an empty string.
                        String commercialUseText = ((Context) (application)).getString(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_CommercialUse);
                        commercialUseText.getClass();
                        sessionfactory.showWarning(LicenseWarning.Phase1Ended, commercialUseText);
                        return;

                    case "LicenseBlockedMarketingTrialPassive":
                        sessionfactory.showWarning(LicenseWarning.LicenseBlockedMarketingTrialPassive, "");
                        return;

                    case "UnpaidLicenseDetected":
                        sessionfactory.showWarning(LicenseWarning.UnpaidLicenseDetected, "");
                        return;

                    case "LicenseBlockedActive":
                        sessionfactory.showWarning(LicenseWarning.LicenseBlockedActive, "");
                        return;

                    case "ExpiredMarketingTrialLicenseDetected":
                        sessionfactory.showWarning(LicenseWarning.ExpiredMarketingTrialLicenseDetected, "");
                        return;

                    case "LicenseBlockedMarketingTrialActive":
                        sessionfactory.showWarning(LicenseWarning.LicenseBlockedMarketingTrialActive, "");
                        return;

                    case "HighCommercialRating":
                        String ratingText = ((Context) (application)).getString(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_HighCommercialRating);
                        ratingText.getClass();
                        sessionfactory.showWarning(LicenseWarning.HighCommercialRating, ratingText);
                        return;

                    case "AccountNotLoggedIn":
                        TaskExecutor.MAIN.execute(new RouteErrorEventRunnable(sessionfactory, (byte)3));
                        return;

                    case "LicenseBlockedPassive":
                        sessionfactory.showWarning(LicenseWarning.LicenseBlockedPassive, "");
                        return;

                    case "PassiveUnpaidLicenseDetected":
                        sessionfactory.showWarning(LicenseWarning.PassiveUnpaidLicenseDetected, "");
                        return;

                    case "PassiveExpiredMarketingTrialLicenseDetected":
                        sessionfactory.showWarning(LicenseWarning.PassiveExpiredMarketingTrialLicenseDetected, "");
                        return;

                    case "AccountEmailNotValidated":
                        // The email-validation and identity-validation reasons post variants 2 and
                        // 0, so four distinct route-error variants are reachable from this switch.
                        TaskExecutor.MAIN.execute(new RouteErrorEventRunnable(sessionfactory, (byte)2));
                        return;

                    case "AccountIdentityNotValidated":
                        TaskExecutor.MAIN.execute(new RouteErrorEventRunnable(sessionfactory, (byte)0));
                        return;
                    }
                }
                if (routeMessage != null)
                {
                    // Reasons not matched by the first table are checked here. Most map to a fixed
                    // message through the static showMessage. SessionExpired,
                    // ConditionalAccessDenied, InvalidCustomerID, ConnectFailed and SessionClosed
                    // instead pass the raw reason to showError.
                    switch (routeMessage)
                    {
                    case "LoggedOut":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_LoggedOut);
                        return;

                    case "RemoteAccessConnectionDenied":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_REMOTEACCESS_CONNECTION_DENIED);
                        return;

                    case "Phase2Ended":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_LicenseExpired);
                        return;

                    case "InvalidLicense":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_InvalidLicense);
                        return;

                    case "SessionExpired":
                        sessionfactory.showError(routeMessage);
                        return;

                    case "NoControlSupport":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_NoControlSupport);
                        return;

                    case "ConditionalAccessDenied":
                        sessionfactory.showError(routeMessage);
                        return;

                    case "DenyIncoming":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_DenyIncoming);
                        return;

                    case "KeepAliveInactive":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveInactive);
                        return;

                    case "NoMachineAvailable":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_NoMachineAvailable);
                        return;

                    case "SessionLimit":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_SessionLimit);
                        return;

                    case "UnknownSupportSessionID":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_UnknownSupportSessionID);
                        return;

                    case "KeepAliveTimeout":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveTimeout);
                        return;

                    case "InvalidCustomerID":
                        sessionfactory.showError(routeMessage);
                        return;

                    case "ConnectFailed":
                        sessionfactory.showError(routeMessage);
                        return;

                    case "ConnectAlreadyJoined":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_ConnectAlreadyJoined);
                        return;

                    case "ControlIDNotFound":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_ControlIDNotFound);
                        return;

                    case "IdNotFound":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_IdNotFound);
                        return;

                    case "InvalidSupporterID":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_InvalidSupporterID);
                        return;

                    case "SmartAccessDenied":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_SmartAccessDenied);
                        return;

                    case "ExcessiveUse":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_ExcessiveUse);
                        return;

                    case "NoServer":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_NoServer);
                        return;

                    case "SessionClosed":
                        sessionfactory.showError(routeMessage);
                        return;

                    case "MeetingOver":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_errorMessage_connect_MEETING_OVER);
                        return;

                    case "MeetingIdNotFound":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_errorMessage_connect_ERROR_MASTER_UNKNOWN_MEETING_ID);
                        return;

                    case "MeetingIncompatibleVersion":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_MeetingIncompatibleVersion);
                        return;

                    case "FreeRoutersInUse":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_FreeRoutersInUse);
                        return;

                    case "KeepAliveLost":
                        SessionFactory.showMessage(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_MSG_NOROUTE_KeepAliveLost);
                        return;
                    }
                }
                // Reached for a null reason or for any reason in neither table. A generic no-route
                // text is posted to the main executor for display, and the event is logged under
                // ConnectionEventManager even when no context was available.
                Context noRouteContext = ToastUtils.appContext;
                if (noRouteContext != null)
                {
                    String noRouteText = noRouteContext.getString(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_ConnectNoRoute);
                    noRouteText.getClass();
                    BuilderUtils.postAction(noRouteText, 1, noRouteContext, TaskExecutor.MAIN);
                } else
                {
                    Logger3.warn("TVNotificationManager", "message: could not show toast. No context available");
                }
                Logger3.warn("ConnectionEventManager", "connection event: noRoute");
                break;

            case 12:
                Context authContext = ToastUtils.appContext;
                if (authContext != null)
                    ToastUtils.showToastResource(authContext, com.ixnevan.teamviewer.market.mobile.R.string.tv_errorMessage_connect_ERROR_AUTHENTIFICATION);
                else
                    Logger3.warn("TVNotificationManager", "message: could not show toast. No context available");
                break;

            case 13:
                // message stays null when no info came with the event, so the relayed denial may
                // carry null.
                if (info != null)
                    message = info.message;
                Context context = ToastUtils.appContext;
                if (context != null)
                {
                    String rejectedText = context.getString(com.ixnevan.teamviewer.market.mobile.R.string.tv_IDS_STATUS_AUTHENTICATIONREJECTED);
                    rejectedText.getClass();
                    BuilderUtils.postAction(rejectedText, 1, context, TaskExecutor.MAIN);
                } else
                {
                    Logger3.warn("TVNotificationManager", "message: could not show toast. No context available");
                }
                // After the toast is queued, the denial is posted again as
                // ERROR_AUTHENTICATION_DENIED with the original message.
                sessionfactory.postEvent(ConnectionEvent.ERROR_AUTHENTICATION_DENIED, message);
                break;

            case 20:
                String closeMessage;
                if (info != null)
                    closeMessage = info.message;
                else
                    closeMessage = null;
                // The close request is relayed with the event's message, or with null when info is
                // absent.
                sessionfactory.postEvent(ConnectionEvent.ACTION_CLOSE_SESSION_CONTROLLER, closeMessage);
                break;
            }
            return;

        case 1:
            SessionFactory statsFactory = (SessionFactory)owner;
            // Only two ordinals are handled here; every other event passes without effect.
            switch (event.ordinal()) {
            case 14:
                SharedPreferences sharedpreferences = (SharedPreferences)statsFactory.preferences;
                // Reads the stored count, defaulting to 0, and writes back count + 1 synchronously
                // with commit before display data is relayed. For example, a stored 4 becomes 5.
                int connectionCount = sharedpreferences.getInt("STAT_COUNT_CONNECTIONS", 0);
                android.content.SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.getClass();
                editor.putInt("STAT_COUNT_CONNECTIONS", connectionCount + 1).commit();
                // The original display-data event is relayed without a message.
                statsFactory.postEvent(displayDataEvent, null);
                break;

            case 16:
                statsFactory.postEvent(ConnectionEvent.ACTION_SESSION_ACTIVITY_CLOSED, null);
                break;
            }
            return;

        default:
            // Only the display-data event triggers the call; every other event is ignored in this
            // branch.
            if (event == displayDataEvent)
            {
                try
                {
                    ((io.sentry.android.core.n1)owner).t(false);
                }
                catch (Throwable throwable)
                {
                    // From Android 12 on, a refused foreground service start is only logged
                    if (Build.VERSION.SDK_INT < 31 || !ExceptionUtils.isForegroundServiceError(throwable))
                        throw throwable;
                    // Any other throwable, or any failure before API level 31, is rethrown to the
                    // caller.
                    Logger3.error("SessionTimeoutController", (new StringBuilder()).append("Error starting foreground service with session: ").append(throwable).toString());
                }
            }
            return;
        }
    }
}
