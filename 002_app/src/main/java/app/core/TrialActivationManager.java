/*
 * Outgoing login controller that adds trial-dialog handling, a remote-support connection mode and
 * BYOC negotiation to its base class. The object received through onSessionEvent is kept, and
 * shouldSkipTrialDialog later reads the dialog's button callbacks from it. handleSpecialCommand
 * checks the session type first and may switch the session to remote support. It then delegates to
 * the base class and finally decides whether to start BYOC authentication, continue without it, or
 * deny. addLicenseAndAccountInfo writes remote-support fields into the outgoing command when that
 * mode is set, before the base class adds its own.
 */
package app.core;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;
import com.ixnevan.teamviewerlib.swig.tvclientlicensing.ILicensing;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

import java.util.BitSet;

public final class TrialActivationManager extends OutgoingLoginController {
    public io.sentry.p7 sentryScope;

    @Override
    public final void onSessionEvent(io.sentry.p7 scope) {
        this.sentryScope = scope;
    }

    @Override
    public final boolean shouldSkipTrialDialog() {
        IAccountAndroid account = BackendContainerAndroid.GetInstance().GetAccount();
        // A missing account counts as not logged in, and missing licensing below counts as a trial
        // that has not expired.
        boolean isLoggedIn = account != null && account.IsLoggedIn();
        if (LicenseFeatureHolder.instance == null) {
            LicenseFeatureHolder.instance = new LicenseFeatureHolder((byte) 7);
        }
        ILicensing licensing = BackendContainerAndroid.GetInstance().GetLicensing();
        boolean isTrialExpired = licensing != null && licensing.IsAccountTrialExpired();
        // Only a logged-in account whose trial has not expired takes this path, and every outcome
        // on it returns true, even when no dialog can be shown.
        if (isLoggedIn && !isTrialExpired) {
            io.sentry.p7 scope = this.sentryScope;
            if (scope != null) {
                ComputerAlertsWatch controller = (ComputerAlertsWatch) scope.n;
                ConfigChangeState configChangeState = ActivityTracker.configChangeState;
                ComponentActivity currentActivity = ActivityTracker.getInstance().resumedActivity;
                // The dialog needs a resumed HostActivity; any other activity, or none, only logs
                // an error.
                if (currentActivity instanceof HostActivity) {
                    HostActivity hostActivity = (HostActivity) currentActivity;
                    DialogId dialogId = DialogIdFactory.create();
                    MessageDialog dialog = new MessageDialog();
                    FragmentArguments.putArgument(1, "dialogId", dialogId, dialog);
                    dialog.dialogId = dialogId;
                    dialog.autoDismiss = true;
                    dialog.headerId = R.string.tv_m2m_trial_header;
                    dialog.messageId = R.string.tv_m2m_trial;
                    dialog.negativeButtonId = R.string.tv_cancel;
                    dialog.positiveButtonId = R.string.tv_m2m_trial_activate;
                    // Each button callback is submitted only while the shared registry exists;
                    // otherwise the dialog is shown without it.
                    if (DialogButtonRegistry.shared != null) {
                        DialogButtonRegistry.submit((DialogListener) controller.negativeCallback, new LocationPoint(dialog, DialogButton.Negative));
                    }
                    if (DialogButtonRegistry.shared != null) {
                        DialogButtonRegistry.submit((DialogListener) controller.positiveCallback, new LocationPoint(dialog, DialogButton.Positive));
                    }
                    MessageDialog.show(dialog, hostActivity);
                    return true;
                }
                Logger3.error("AccountTrialViewManager", "Trial activation failed, no activity");
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleSpecialCommand(Command command) {
        Object auth;
        IntegerProperty connType = command.getInt(ProtocolField.ServerConnType);
        ModularSessionResult sessionType = detectModularSession(command);
        // An ambiguous session stops here: a UI task is posted to the main executor, a negotiation
        // failure toast is shown, and the base handler is never called.
        if (sessionType == ModularSessionResult.Ambiguous) {
            TaskExecutor.MAIN.execute(new UiTask((byte) 6));
            AppHelper.showToastResource(this.context, R.string.tv_protocolNegotiationFailed);
            return;
        }
        // Remote support is chosen only for a non-modular session whose ServerConnType property
        // has size above 0 and a value equal to RemoteSupport's swig value.
        if (sessionType == ModularSessionResult.IsNotModularSession && connType.size > 0) {
            int connTypeValue = connType.value;
            ConnectionMode mode = ConnectionMode.RemoteSupport;
            if (connTypeValue == mode.swigValue()) {
                SessionInfo session = this.session;
                session.connectionMode = mode;
            }
        }
        super.handleSpecialCommand(command);
        boolean remoteRequestsByoc = command.getBoolean(ProtocolField.CustomCertificateRequestInfo).value;
        ByocState byocState = this.byocState;
        Settings settings = OutgoingLoginController.settings;
        StartByocAuth byocStart = StartByocAuth.INSTANCE;
        ContinueBasicAuth byocSkipped = ContinueBasicAuth.INSTANCE;
        // Negotiation is decided only while byocState is not yet evaluated; otherwise the flow
        // continues without BYOC.
        if (!byocState.evaluated) {
            Setting setting = Setting.P_SECURITY_BYOC_NEGOTIATION;
            EndpointKind endpointKind = EndpointKind.MACHINE;
            boolean negotiationEnabled = Settings.getBoolean(endpointKind, setting);
            boolean requiredForOutgoing = Settings.getBoolean(endpointKind, Setting.P_SECURITY_BYOC_REQUIRE_FOR_OUTGOING);
            // When BYOC is required for outgoing connections, inactive local negotiation or a
            // remote that does not request it both deny; otherwise BYOC starts only when the
            // remote requests it and negotiation is on, e.g. not required, remote requesting and
            // negotiation off continues without it.
            if (requiredForOutgoing && !negotiationEnabled) {
                auth = new DeniedResult("BYOC is required for outgoing connections, but local BYOC negotiation is inactive");
            } else if (requiredForOutgoing && !remoteRequestsByoc) {
                auth = new DeniedResult("BYOC is required for outgoing connections, but remote does not request BYOC");
            } else if (remoteRequestsByoc && negotiationEnabled) {
                byocState.byocActive = true;
                auth = byocStart;
            } else {
                auth = byocSkipped;
            }
        } else {
            auth = byocSkipped;
        }
        // A denial is logged and reported to the login state as AuthDenied.
        if (auth instanceof DeniedResult) {
            Logger3.error("LoginOutgoing", ((DeniedResult) auth).message);
            this.loginState.onAuthenticated(AuthStatus.AuthDenied);
        } else {
            if (auth.equals(byocStart)) {
                Logger3.info("LoginOutgoing", "Start BYOC auth from info-before-auth.");
                // Returns right after starting BYOC auth; continuing without BYOC just falls
                // through to the end of the method.
                startByocAuth();
                return;
            }
            if (!auth.equals(byocSkipped)) {
                Errors.noWhenBranchMatched();
            }
        }
    }

    @Override
    public final Command addLicenseAndAccountInfo(Command command) {
        SessionInfo sessionInfo = this.session;
        if (sessionInfo.connectionMode == ConnectionMode.RemoteSupport) {
            command.setValue(ProtocolField.PreferredConnectionMode, ConnectionMode.RemoteSupport.swigValue());
            command.setLong(ProtocolField.RSFeatureFlags, 63L);
            command.putFeatures(java.util.Arrays.asList(new Integer[]{SessionFeature.Screen.id, SessionFeature.ScreenShareRequest.id}));
            BitSet supportedConnectionTypes = sessionInfo.supportedConnectionTypes;
            // Bit 1 is set before the check, so in this branch the set is never empty and its
            // bytes are always written.
            supportedConnectionTypes.set(1);
            if (!supportedConnectionTypes.isEmpty()) {
                command.setBytes(ProtocolField.RSSupportedConnectionTypes, supportedConnectionTypes.toByteArray());
            }
        }
        // Pilot session types are added in every mode, then the base class adds its license and
        // account info to the same command, which is returned.
        OutgoingLoginController.addPilotSessionTypes(command);
        super.addLicenseAndAccountInfo(command);
        return command;
    }

    public TrialActivationManager(Context context, SessionController3 sessionController3, SessionInfo sessionInfo, AppContextHolder appContextHolder) {
        super(context, sessionController3, sessionInfo, appContextHolder);
    }

}
