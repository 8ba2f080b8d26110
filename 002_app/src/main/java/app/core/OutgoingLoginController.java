/*
 * Runs the caller's side of logging in to a remote partner. It answers the partner's
 * pre-authentication info, then passes each incoming authenticate command through four handlers in
 * turn: denial, final result, method-based login and challenge login. Method-based login may first
 * run a certificate negotiation step (BYOC) and afterwards continue with RAApi SRP, public key, or
 * a saved command. Challenge login answers with an MD5 hash of the challenge and the password.
 * State that spans commands lives in authMethod, authStep, byocState, keyAuthStarted and
 * showPasswordDialog. Outcomes are reported to loginState.onAuthenticated, and password, denial
 * and version dialogs are raised along the way.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.ixnevan.remotecontrollib.authentication.LoginHelper;
import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.authentication.AuthenticationMethodAdapter;
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.EnforceLevelMS;
import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.ModularSessionType;
import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.PilotMSTypeFlags;
import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.PilotModularSessionType;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ClientConnectorAndroid;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.EasyAccessParams;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * holds Login functions used by outgoing connections
 */
public abstract class OutgoingLoginController extends SessionController2 implements ConnectingListener {
    /**
     * Settings instance fetched once when the class loads. The methods below read individual
     * values through the static Settings.getBoolean and Settings.getLong calls instead.
     */
    public static final Settings settings = Settings.Companion.getInstance();
    /**
     * The same SessionInfo handed to the superclass. getSessionInfo returns it, and
     * getSessionState delegates to getSessionInfo, so a subclass overriding getSessionInfo
     * redirects every read made by this class.
     */
    public final SessionInfo session;
    /**
     * Latest SRP password dialog shown by this controller. It is dismissed before a replacement is
     * shown and again in destroy, so a new dialog never stacks on an older one from here.
     */
    public PasswordEntryDialogFragment dialog;
    /**
     * Set once the basic-auth path has sent a key-based method selection (RAApi SRP or public
     * key). That path then does not select a method again for later commands.
     */
    public boolean keyAuthStarted;
    /**
     * Starts true. It is cleared after a stored password's hash is sent, so the next retry skips
     * the informational retry dialog once. handleRetryAuth sets it back to true on every retry it
     * handles.
     */
    public boolean showPasswordDialog;
    /**
     * Native-backed authentication run that this side started. While it is non-null, incoming
     * authenticate commands are fed to its nextStep. Each place that ends a run releases it and
     * nulls it together with authStep.
     */
    public AuthenticationMethodAdapter authMethod;
    /**
     * Kind of run held in authMethod: BringYourOwnCertificate or PublicKey, and null for SRP runs.
     * onByocFinished only computes a continuation when this is BringYourOwnCertificate.
     */
    public AuthStep authStep;
    /**
     * Carries BYOC negotiation state between commands: the partner's feature ids, whether
     * negotiation was already evaluated, the skipNext flag, and a command saved to be replayed
     * after the certificate step.
     */
    public final ByocState byocState;
    public final LoginActionListener retryListener;
    public final LoginStateObserver retryObserver;
    /**
     * Abort listener and observer are registered on the SRP password dialog's buttons in
     * showSrpPasswordDialog, so the same instances are reused for every dialog shown.
     */
    public final LoginActionListener abortListener;
    public final LoginStateObserver abortObserver;
    /**
     * Button action attached to the positive button of the dialog shown when the partner's
     * protocol is too old.
     */
    public final ActivityDialogAction olderVersionDialog;

    /**
     * Builds all button actions once at construction so every later dialog reuses them. The
     * password retry dialog starts enabled.
     */
    public OutgoingLoginController(Context applicationContext, SessionController3 loginState, SessionInfo session, AppContextHolder holder) {
        super(applicationContext, loginState, session, holder);
        this.session = session;
        showPasswordDialog = true;
        byocState = new ByocState();
        olderVersionDialog = new ActivityDialogAction((byte) 13);
        retryListener = new LoginActionListener(this, (byte) 0);
        retryObserver = new LoginStateObserver(loginState, (byte) 0);
        abortListener = new LoginActionListener(this, (byte) 1);
        abortObserver = new LoginStateObserver(loginState, (byte) 1);
    }

    /**
     * Describes the pilot modular session type as a single descriptor: its UUID, a readable name,
     * a flag list with only the Default slot set, and the not-enforced level. The same descriptor
     * goes into both the legacy and the V2 session type lists, so a partner reading either field
     * sees it. detectModularSession reads these fields in the opposite direction.
     */
    public static void addPilotSessionTypes(Command command) {
        final BCommandNativeImpl pilotSessionType = new BCommandNativeImpl(CommandType2.CCUndefined, (byte) 1);
        pilotSessionType.setUuid(PilotModularSessionType.GetModularSessionTypeUuidString());
        pilotSessionType.setString(ModularAttribute.ReadableName, "PilotModularSessionType");
        // One byte per PilotMSTypeFlags entry, indexed by the flag's swig value. The array is
        // sized for two entries, and only the Default slot is set to 1.
        final byte[] d = new byte[2];  // see PilotMSTypeFlags
        d[PilotMSTypeFlags.Default.swigValue()] = 1;
        pilotSessionType.putList(ModularAttribute.Flags, Collections.singletonList(d), FlagConverter.INSTANCE);
        pilotSessionType.setValue(ModularAttribute.EnforceLevel, EnforceLevelMS.NotEnforced.swigValue());
        command.putList(ProtocolField.ModularSessionTypes, Collections.singletonList(pilotSessionType), CommandSerializer.INSTANCE);
        command.putList(ProtocolField.ModularSessionTypesV2, Collections.singletonList(pilotSessionType), CommandSerializer.INSTANCE);
    }

    /**
     * Destroys the Login object
     */
    @Override
    public final void destroy() {
        // notify waiting listeners that login has now been finished
        Logger3.INSTANCE.debug("SessionController", "dispatchLoginFinished: login=" + this);
        // Walks the session's lifecycle listeners. For each one whose $$delegatedProperties field
        // is 0, onSessionEvent(null) is called on this controller. With two such listeners it is
        // called twice; with none it is not called.
        final Iterator<?> iterator = loginState.sessionInfo.getListeners().iterator();
        while (iterator.hasNext()) {
            if (((SessionLifecycleListener) iterator.next()).$$delegatedProperties == 0) {
                onSessionEvent(null);
            }
        }
        // Closes any SRP password dialog still open, so it does not outlive the login.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void handleCommandData(Command command) {
        // A fresh cancel listener becomes the static default for progress dialogs shown later and
        // is also set on the progress dialog already shown. Cancelling either one reaches this
        // login.
        final LoginCancelListener cancelListener = new LoginCancelListener(this);
        ProgressDialogTask.cancelListener = cancelListener;
        final TvProgressDialogFragment activeDialog = TvProgressDialogFragment.progressDialog;
        if (activeDialog != null) {
            activeDialog.setOnCancelListener(cancelListener);
        }

        // Handlers run in a fixed order and stop at the first that returns true. Example: a
        // command with IncomingDenied set is handled only as a denial, even if it also carries
        // Authenticated. A command with only Authenticated=1 passes the denial check and ends in
        // handleAuthResult as AuthOk. Because of short-circuiting, the later getInt and getBytes
        // arguments are read only when the earlier handlers declined.
        if (handleAuthDenied(command.getInt(AuthAttribute.IncomingDenied), command.getInt(AuthAttribute.BlockDuration)) ||
            handleAuthResult(command.getInt(AuthAttribute.Authenticated)) ||
            handleAuthMethodLogin(command) ||
            handleRetryAuth(command.getBytes(AuthAttribute.Challenge), command.getInt(AuthAttribute.Retries), command.getInt(AuthAttribute.RetryReason))
        )
            return;

        // Reached only when none of the four handlers recognised a field in the command; the
        // command is logged and otherwise ignored.
        Logger.warn("LoginOutgoing", "TVCmdAuthenticate: unhandled TVCmdAuthenticate " + command);
    }

    /**
     * Takes over the partner's info sent before authentication and answers with our own info.
     * With an older protocol version of the partner, the negotiation fails.
     */
    @Override
    public void handleSpecialCommand(Command command) {
        // Partners at or above PROTOCOL_VERSION receive our info reply. Partners below it get the
        // version dialog and a denial.
        if (getSessionState().protocolVersion >= PROTOCOL_VERSION) {

            // * display name
            final ObjectProperty displayNameProp = command.getString(ProtocolField.DisplayName);
            // An empty or missing display name keeps the previous session label.
            if (displayNameProp.length > 0) { getSessionInfo().sessionLabel = (String) displayNameProp.value; }

            // * OS type, Undefined for unknown codes
            final IntegerProperty os = command.getInt(ProtocolField.OSType);
            // A size greater than 0 means the OS type field is present. When it is absent, the
            // stored operating system is left unchanged.
            if (os.size > 0) {
                final SessionInfo info = getSessionInfo();
                final int code = os.value;
                OperatingSystemType found = null;
                // Linear search over the enum entries; the first entry whose code matches wins.
                // Example: an unknown code such as one matching no entry leaves found null, so
                // Undefined is stored and overwrites any earlier value.
                final Iterator<?> iterator = OperatingSystemType.entries.iterator();
                while (iterator.hasNext()) {
                    final OperatingSystemType candidate = (OperatingSystemType) iterator.next();
                    if (candidate.code == code) {
                        found = candidate;
                        break;
                    }
                }
                info.operatingSystem = found == null ? OperatingSystemType.Undefined : found;
            }

            // notify that the info before authentication was received
            loginState.notifyAction(SessionEvent.SUCCESS_INFO_BEFORE_AUTH);

            // create the reply command
            final KnownStreams streams = KnownStreams.DefaultStream_Misc;
            // Reply on the misc stream carrying our version, language, connection mode, OS info,
            // capability flags and display name. The license and account fields are added just
            // before sending.
            final Command c = BCommandFactory.createStreamSession(streams, CommandType.TVCmdInfoBeforeAuthentication, streams);

            final Settings settings = Settings.Companion.getInstance();
            final SessionInfo sessionParams = loginState.sessionParams;
            c.setString(ProtocolField.Version, ComposeHelper.traceName);
            c.setString(ProtocolField.Lang, Locale.getDefault().getLanguage());
            c.setValue(ProtocolField.ConnType, sessionParams.connectionMode.swigValue());
            // Our own OS type is sent as a fixed code, while the partner's code is looked up in
            // OperatingSystemType above.
            c.setValue(ProtocolField.OSType, 5);
            c.setValue(ProtocolField.OSVersion, settings.osVersion);
            c.setFlag(ProtocolField.CanVideoChatMode, (byte) 0);
            c.setFlag(ProtocolField.CanMeetingCommands, (byte) 1);
            c.setString(ProtocolField.DisplayName, eventHub.getParticipantName());

            Settings.Companion.getInstance();
            // The machine-level BYOC negotiation setting is sent to the partner as a 1/0 flag.
            // handleAuthMethodLogin reads the same setting as localByoc.
            boolean byoc = Settings.getBoolean(EndpointKind.MACHINE, Setting.P_SECURITY_BYOC_NEGOTIATION);
            c.setFlag(ProtocolField.CustomCertificateRequestInfo, (byte)(byoc ? 1 : 0));

            // addLicenseAndAccountInfo fills in the command and returns the same instance, so it
            // can be sent directly.
            loginState.sendCommand(addLicenseAndAccountInfo(c));
        } else {
            // partner uses an older protocol version

            showOlderVersionDialog();

            // For an older partner, the version dialog is shown first. Then an authenticate reply
            // with IncomingDenied 7 is sent on the misc stream, and only after sending it is
            // loginState told that negotiation failed.
            final KnownStreams streams = KnownStreams.DefaultStream_Misc;
            final BCommandNativeImpl reply = BCommandFactory.createStreamSession(streams, CommandType.TVCmdAuthenticate, streams);
            reply.setValue(AuthAttribute.IncomingDenied, 7);
            loginState.sendCommand(reply);
            loginState.onNegotiateFailed();
        }
    }

    // remote feature ids: 7 = public key, 9 = RAApi SRP, 14 = BYOC
    public final void onByocFinished() {
        // The step is captured before it is cleared, so the check below sees the run that just
        // ended. The run is released and cleared first, so any follow-up method starts without a
        // leftover authMethod.
        final AuthStep step = this.authStep;
        if (authMethod != null) authMethod.release();
        authMethod = null;
        authStep = null;

        // Only a finished BYOC run has a continuation. A run that reports finished while authStep
        // is PublicKey or null falls through to the warning below and ends with
        // AuthCancelledOrError.
        if (step == AuthStep.BringYourOwnCertificate) {
            final ConnectionDescriptor conn = getSessionInfo().connectionDescriptor;
            final Boolean byocOverride = conn.byocOverride;
            // The connection's own override wins when set; otherwise the connection's default
            // decides whether key-based authentication should follow the certificate step.
            final boolean byoc = byocOverride != null ? byocOverride : conn.isByocDefault();

            // Marks negotiation done, so handleAuthMethodLogin takes the basic-auth path for every
            // later command instead of evaluating BYOC again.
            byocState.evaluated = true;
            Object next;
            // Priority order: skipNext first, then key-based continuation when byoc is wanted,
            // otherwise replaying the saved command. Example: byoc true and partner features {7,
            // 9, 14} give ContinueWithRaApi, because 9 is checked before 7. The same case with
            // features {14} gives a FailureResult.
            if (byocState.skipNext) {
                byocState.skipNext = false;
                next = WaitForPassiveAuth.INSTANCE;
            } else if (byoc) {
                if (byocState.remoteFeatures.contains(9)) next = ContinueWithRaApi.INSTANCE;
                else if (byocState.remoteFeatures.contains(7)) next = ContinueWithPublicKey.INSTANCE;
                else next = new FailureResult("BYOC finished, but neither RAApi SRP nor public key authentication is supported by the remote side");
            } else {
                // The saved command is taken and cleared, so it can be replayed at most once.
                final Command cmd = byocState.savedCommand;
                byocState.savedCommand = null;
                if (cmd != null) {
                    next = new ResumeSavedAuthCommand(cmd);
                } else {
                    next = new FailureResult("BYOC finished, but no saved authentication command was available");
                }
            }

            // Singleton outcomes are matched with equals, and outcomes that carry data are matched
            // with instanceof.
            if (next.equals(WaitForPassiveAuth.INSTANCE)) {
                Logger.info("LoginOutgoing", "BYOC finished, waiting for passive authentication result");
            } else if (next.equals(ContinueWithRaApi.INSTANCE)) {
                Logger.info("LoginOutgoing", "BYOC finished, continuing with RAApi SRP authentication");
                final KnownStreams streams = KnownStreams.DefaultStream_Misc;
                // Only the selection of method 9 is sent here; no local run is created. The
                // partner's next command, carrying StartSRPAuth, then reaches
                // handleAuthMethodLogin with authMethod null and evaluated true. That leads into
                // startRaApiSrpAuth when a password is stored, or into the SRP dialog when it is
                // not.
                final BCommandNativeImpl reply = BCommandFactory.createStreamSession(streams, CommandType.TVCmdAuthenticate, streams);
                reply.setValue(AuthAttribute.SelectedAuthenticationMethod, 9);
                loginState.sendCommand(reply);
            } else if (next.equals(ContinueWithPublicKey.INSTANCE)) {
                Logger.info("LoginOutgoing", "BYOC finished, continuing with public key authentication");
                startPublicKeyAuth();
            } else if (next instanceof ResumeSavedAuthCommand) {
                Logger.info("LoginOutgoing", "BYOC finished, resuming the saved authentication command");
                final Command cmd = ((ResumeSavedAuthCommand) next).command;
                // The saved command is replayed only through method login and challenge handling,
                // not through the denial and result handlers. Because authMethod is now null and
                // evaluated is true, handleAuthMethodLogin takes its basic-auth branch.
                if (handleAuthMethodLogin(cmd) ||
                    handleRetryAuth(cmd.getBytes(AuthAttribute.Challenge), cmd.getInt(AuthAttribute.Retries), cmd.getInt(AuthAttribute.RetryReason))) {
                    return;
                }
                Logger.warn("LoginOutgoing", "BYOC continuation could not resume the saved authentication command");
                loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
            } else if (next instanceof FailureResult) {
                Logger.warn("LoginOutgoing", ((FailureResult) next).message);
                loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
            } else {
                // Guard for an outcome type that none of the branches above covers.
                Errors.noWhenBranchMatched();
            }
            return;
        }

        Logger.warn("LoginOutgoing", "No next authentication method configured after " + step);
        loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
    }

    /**
     * Reads the V2 list and falls back to the legacy list only when V2 is absent. Invalid entries
     * are skipped for matching and counting but still count in size(). Example: [invalid, valid
     * enforced] has size 2 and one enforced entry, so the result is Ambiguous. A pilot match still
     * stores its type into the session before Ambiguous is decided.
     */
    public final ModularSessionResult detectModularSession(Command command) {
        List<ModularSessionType> sessionTypes = command.getList(ProtocolField.ModularSessionTypesV2, ModularSessionTypeDeserializer.INSTANCE);
        if (sessionTypes == null) {
            sessionTypes = command.getList(ProtocolField.ModularSessionTypes, ModularSessionTypeDeserializer.INSTANCE);
        }
        ModularSessionResult ret = ModularSessionResult.IsNotModularSession;
        if (sessionTypes != null) {
            int enforcedSessions = 0;
            for (final ModularSessionType moduleType : sessionTypes) {
                if (!moduleType.IsValid()) continue;
                // The UUID is trimmed before comparison, so surrounding whitespace from the
                // partner does not prevent a pilot match. A match also resets the connection mode
                // to Unknown.
                if (StringUtils3.trim(moduleType.GetUuidString()).toString().equals(PilotModularSessionType.GetModularSessionTypeUuidString())) {
                    getSessionInfo().modularSessionType = moduleType;
                    getSessionInfo().connectionMode = ConnectionMode.Unknown;
                    ret = ModularSessionResult.Pilot;
                }
                if (moduleType.getEnforceLevel() == EnforceLevelMS.Enforced) {
                    enforcedSessions++;
                }
            }
            // Ambiguous when two or more entries are enforced, or when any entry is enforced in a
            // list of more than one. Example: a single enforced entry alone keeps the previous
            // result.
            if (enforcedSessions > 1 || (sessionTypes.size() > 1 && enforcedSessions > 0)) {
                ret = ModularSessionResult.Ambiguous;
            }
        }
        return ret;
    }

    public SessionInfo getSessionState() {
        return getSessionInfo();
    }

    public SessionInfo getSessionInfo() {
        return session;
    }

    /**
     * Has two phases. While a run started here is active, incoming commands are fed to it.
     * Otherwise BYOC is decided once, followed by SRP or key-based method selection. Returning
     * false lets handleRetryAuth try challenge login on the same command; returning true consumes
     * the command.
     */
    public final boolean handleAuthMethodLogin(Command command) {
        // Read before branching but used only in the start-up part below, after any active run has
        // been dealt with.
        boolean startSrpAuth = command.getBoolean(AuthAttribute.StartSRPAuth).value;
        final IntegerProperty retries = command.getInt(AuthAttribute.Retries);

        final ConnectionDescriptor conn = getSessionInfo().connectionDescriptor;

        // authMethod != null: We are currently in an authentication process, which has been started by us
        if (authMethod != null) {
            boolean abortAuth = command.getBoolean(AuthAttribute.Abort).value;

            if (abortAuth) {
                Logger3.INSTANCE.log("LoginOutgoing", "Server aborted current authentication run. Restarting...");
            }

            // A Retries field or an Abort flag ends the current run. If a challenge is present,
            // false hands the command to challenge login. If the partner names an SRP identifier,
            // the SRP dialog opens. Otherwise true is returned, so no later handler sees the
            // command.
            if (retries.size > 0 || abortAuth) {
                if (authMethod != null) authMethod.release();
                authMethod = null;
                authStep = null;

                if (command.getBytes(AuthAttribute.Challenge).length > 0) {
                    // let legacy auth handle the challenge
                    Logger3.INSTANCE.log("LoginOutgoing", "Auth method failed, challenge present -> fallback to challenge auth");
                    return false;
                }

                // for third party SRP password checking, start the enter password dialog
                final ObjectProperty identifierProp = command.getString(AuthAttribute.StartSRPAuthIdentifier);
                if (identifierProp.length > 0) {
                    // An identifier field with length greater than 0 but a null value falls
                    // through to the final log and return.
                    Object statusObj = identifierProp.value;

                    if (statusObj != null) {
                        String srpPartnerIdentifier = (String) statusObj;

                        showSrpPasswordDialog(srpPartnerIdentifier);
                        return true;
                    }
                }
                Logger3.INSTANCE.log("LoginOutgoing", "handleAuthMethodLogin: auth method failed without challenge/partner identifier, fallback to challenge auth");
                return true;
            }

            if (authMethod != null) {
                // Produced commands are sent before the result is inspected. A null result leaves
                // authMethod set and falls through to the start-up logic below.
                AuthenticationMethodAdapter.Result res = authMethod.nextStep(command);
                if (res != null) {
                    final AuthStatus status = res.status;

                    sendAuthStepResults(res);

                    // The finished flag is checked before the status, so a finished run always
                    // goes through onByocFinished, whatever status it reports.
                    if (res.finished) {
                        onByocFinished();
                        return true;
                    }

                    // AuthInProgress keeps the run and waits for the next command. AuthOk only
                    // releases the run, leaving the final report to handleAuthResult. Any other
                    // status reports AuthCancelledOrError and releases the run.
                    if (status != AuthStatus.AuthInProgress) {
                        if (status == AuthStatus.AuthOk) {
                            authMethod.release();
                            authMethod = null;
                            authStep = null;
                            return true;
                        }
                        StringUtils2.logWithDetail("Authentication failed with result ", status.name(), "LoginOutgoing");
                        loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
                        if (authMethod != null) authMethod.release();
                        authMethod = null;
                        authStep = null;
                    }

                    return true;
                }
            }
            // if authMethod returned null, continue with other method preferences or legacy auth
        }

        // authMethod == null: start-up

        final Boolean conn_byoc = conn.byocOverride;
        final boolean byoc = conn_byoc != null ? conn_byoc : conn.isByocDefault();

        // setup byoc if necessary and check for quick fail possibilities
        Object decision;
        // BYOC is evaluated at most once per login. After evaluated is set, every command goes
        // straight to basic auth.
        if (byocState.evaluated) {
            decision = ContinueBasicAuth.INSTANCE;
        } else {
            final ArrayList<Integer> features = command.getFeatureList();
            // The stored feature set is replaced only when the command carries a feature list;
            // otherwise the previous set is kept.
            if (features != null) byocState.remoteFeatures = kotlin.collections.CollectionsKt.toSet(features);

            final boolean localByoc = Settings.getBoolean(EndpointKind.MACHINE, Setting.P_SECURITY_BYOC_NEGOTIATION);
            final boolean byocRequired = Settings.getBoolean(EndpointKind.MACHINE, Setting.P_SECURITY_BYOC_REQUIRE_FOR_OUTGOING);
            final boolean remoteByoc = byocState.remoteFeatures.contains(14);

            // Decision table. Example: BYOC required with local negotiation off leads to a denial.
            // Required, local on, partner without 14 leads to a denial. Not required, partner
            // without 14 goes to basic auth. Local on and partner with 14 starts BYOC without
            // setting evaluated, which onByocFinished sets later.
            if (byocRequired && !localByoc) {
                decision = new DeniedResult("BYOC is required for outgoing connections, but local BYOC negotiation is inactive");
            } else if (byocRequired && !remoteByoc) {
                decision = new DeniedResult("BYOC is required for outgoing connections, but remote does not offer BYOC");
            } else if (!remoteByoc) {
                byocState.evaluated = true;
                decision = ContinueBasicAuth.INSTANCE;
            } else if (localByoc) {
                // The command is kept only when the connection does not want key-based auth, so
                // onByocFinished can replay it. When key-based auth is wanted, RAApi or public key
                // is chosen there instead.
                byocState.savedCommand = !byoc ? command : null;
                decision = StartByocAuth.INSTANCE;
            } else {
                byocState.evaluated = true;
                decision = ContinueBasicAuth.INSTANCE;
            }
        }

        if (decision instanceof DeniedResult) {
            Logger.warn("LoginOutgoing", ((DeniedResult) decision).message);
            // A denial reports AuthDenied, not AuthCancelledOrError, and consumes the command.
            loginState.onAuthenticated(AuthStatus.AuthDenied);
            return true;
        }

        if (decision.equals(StartByocAuth.INSTANCE)) {
            // Method 14 is selected on the wire first, so the partner is ready before the first
            // BYOC messages produced by startByocAuth are sent.
            final BCommandNativeImpl reply = new Command(CommandType.TVCmdAuthenticate);
            reply.setStream(KnownStreams.DefaultStream_Misc);
            reply.setValue(AuthAttribute.SelectedAuthenticationMethod, 14);
            loginState.sendCommand(reply);

            Logger.info("LoginOutgoing", "Start BYOC auth.");
            startByocAuth();
            return true;
        } else if (decision.equals(ContinueBasicAuth.INSTANCE)) {
            // When the partner starts SRP, a stored password is used at once; otherwise the user
            // is prompted with the partner's identifier.
            if (startSrpAuth) {
                String srpPartnerIdentifier = (String) command.getString(AuthAttribute.StartSRPAuthIdentifier).value;
                if (conn.password.length() > 0) {
                    startRaApiSrpAuth(conn.password, srpPartnerIdentifier);
                    return true;
                } else {
                    showSrpPasswordDialog(srpPartnerIdentifier);
                    return true;
                }
            }

            final Boolean conn_byoc_inner = conn.byocOverride;
            // The key-based path runs at most once, guarded by keyAuthStarted, and prefers 9 over
            // 7. For 9 only a selection is sent. For 7 a local public key run is started right
            // after its selection.
            if ((conn_byoc_inner != null ? conn_byoc_inner : conn.isByocDefault()) && !keyAuthStarted) {
                final ArrayList<Integer> list = command.getFeatureList();
                if (list != null) byocState.remoteFeatures = kotlin.collections.CollectionsKt.toSet(list);

                boolean pKeyFeatureSupported = byocState.remoteFeatures.contains(7);
                boolean raApiFeatureSupported = byocState.remoteFeatures.contains(9);

                if (!pKeyFeatureSupported && !raApiFeatureSupported) {
                    Logger.info("LoginOutgoing", "Public key/RAApi not supported on server side. Fallback to basic auth.");
                    return false;
                }
                final KnownStreams streams = KnownStreams.DefaultStream_Misc;
                final BCommandNativeImpl reply = BCommandFactory.createStreamSession(streams, CommandType.TVCmdAuthenticate, streams);
                if (raApiFeatureSupported) {
                    keyAuthStarted = true;
                    reply.setValue(AuthAttribute.SelectedAuthenticationMethod, 9);
                    loginState.sendCommand(reply);
                    return true;
                }
                // Reached only when 9 is absent and 7 is present, so this check never fails given
                // the test above.
                if (!pKeyFeatureSupported) {
                    Logger.info("LoginOutgoing", "Public key auth not supported on server side. Fallback to basic auth.");
                    return false;
                }
                reply.setValue(AuthAttribute.SelectedAuthenticationMethod, 7);
                loginState.sendCommand(reply);
                Logger.info("LoginOutgoing", "Start public key auth.");
                startPublicKeyAuth();
                keyAuthStarted = true;
                return true;
            }
            return false;
        } else {
            Errors.noWhenBranchMatched();
            return false;
        }
    }

    /**
     * Any non-zero value means AuthOk and zero means AuthDenied. Example: Authenticated=0 reports
     * AuthDenied. In Incoming_Presentation mode a success is first answered with an empty
     * authenticate command on the misc stream. Returns false when the field is absent.
     */
    public final boolean handleAuthResult(IntegerProperty authenticated) {
        if (authenticated.size > 0) {
            final AuthStatus authResult = (authenticated.value != 0) ? AuthStatus.AuthOk : AuthStatus.AuthDenied;

            if (authResult == AuthStatus.AuthOk) {
                if (getSessionInfo().connectionMode == ConnectionMode.Incoming_Presentation) {
                    final BCommandNativeImpl reply = new Command(CommandType.TVCmdAuthenticate);
                    reply.setStream(KnownStreams.DefaultStream_Misc);
                    loginState.sendCommand(reply);
                }
            }

            // report success or error
            loginState.onAuthenticated(authResult);
            return true;
        }

        return false;
    }

    /**
     * Acts only when the command carries a non-empty challenge. A Retries field marks a repeated
     * attempt; without it this is the first challenge.
     */
    public final boolean handleRetryAuth(ObjectProperty challenge, IntegerProperty retries, IntegerProperty retryReason) {
        if (challenge.length <= 0) return false;

        final ConnectionDescriptor conn = getSessionInfo().connectionDescriptor;

        if (retries.size > 0) {
            // Retry reason 3 is treated like a plain retry: the retry dialog is skipped and the
            // password dialog is shown.
            boolean connectPassworUsed = (retryReason.value == 3);
            // Check if currently entered password should be replaced
            if ((retryReason.value != 0) && !connectPassworUsed && (conn.password.length() != 0)) {
                final int reason = retryReason.value;
                if (reason == 1) {
                    Logger.warn("LoginOutgoing", "received authenticate: PresentationPasswordUsed");

                    AppHelper.showToastResource(context, R.string.tv_IDS_AUTH_RETRY_PRES_PWD);
                    loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
                    return true;
                }
                if (reason == 2) {
                    Logger.warn("LoginOutgoing", "received authenticate: DynOrFixedPasswordUsed");

                    AppHelper.showToastResource(context, R.string.tv_IDS_AUTH_RETRY_DYN_OR_FIXED_PWD);
                    loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
                }
                return true;
            }

            // The informational retry dialog is skipped for reason 3 or right after a stored
            // password hash was sent. The password dialog below is shown in both cases.
            if (showPasswordDialog && !connectPassworUsed) {
                Logger.info("LoginOutgoing", "received authenticate: show password dialog");

                CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_AUTH_RETRY, (byte) 1));
            } else {
                Logger.info("LoginOutgoing", "received authenticate: skipping show password dialog");
            }

            showPasswordDialog = true;

            // The password dialog task receives the challenge and runs on the main executor. The
            // session is flagged as awaiting input until the user answers.
            TaskExecutor.MAIN.execute(new ShowPasswordDialogTask(this, challenge, (byte) 2));
            getSessionInfo().awaitingInput = true;
            return true;
        }

        // On the first challenge, a known control password for a RemoteControlRequest is sent as a
        // field instead of a hash. Without any stored password the user is prompted; otherwise the
        // stored password's hash is sent.
        if (conn instanceof RemoteControlRequest) {
            String controlPassword = ((RemoteControlRequest) conn).controlPassword;
            if (controlPassword.length() != 0) {
                // control password is already known
                final KnownStreams streams = KnownStreams.DefaultStream_Misc;
                final BCommandNativeImpl reply = BCommandFactory.createStreamSession(streams, CommandType.TVCmdAuthenticate, streams);
                reply.setString(AuthAttribute.ControlPassword, controlPassword);
                loginState.sendCommand(reply);
                return true;
            }
        }
        if (conn.password.length() == 0) {
            TaskExecutor.MAIN.execute(new ShowPasswordDialogTask(this, challenge, (byte) 2));
            getSessionInfo().awaitingInput = true;
            return true;
        }
        sendResponseHash(conn.password, challenge);
        // Cleared after sending the stored password, so if the partner rejects it, the next retry
        // goes straight to the password dialog without the retry info dialog.
        showPasswordDialog = false;
        return true;
    }

    /**
     * The numeric code is mapped to a ProductType, with Unknown for unmapped values. Dialogs
     * appear only while isActive, but AuthDenied is reported in every case where the field is
     * present. Returns false only when the field is absent.
     */
    public final boolean handleAuthDenied(IntegerProperty denied, IntegerProperty blockDuration) {
        if (denied.size > 0) {
            int deniedValue = denied.value;
            ProductType denyCauseType = (ProductType) ProductType.byValue.get(deniedValue);
            if (denyCauseType == null) {
                denyCauseType = ProductType.Unknown;
            }

            Logger.warn("LoginOutgoing", "received_Authenticate(): denied=" + denyCauseType.name() + " (" + deniedValue + ")");

            if (isActive) {
                // cases are the ordinals of the deny cause
                switch (denyCauseType.ordinal()) {
                    case 1:
                        // With a block duration, a message with the duration formatted in is
                        // shown. Without one, the generic no-incoming dialog is shown.
                        if (blockDuration.size > 0) {
                            final Resources resources = context.getResources();
                            final String message = FormattedStrings.getFormattedString(resources, R.string.tv_IDS_STATUS_AUTHENTICATION_BLOCKED, blockDuration.value);
                            CompressedStarter.show(new MessageDialogCoroutine(message, (byte)1));
                            break;
                        }
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_STATUS_AUTHENTICATION_NOINCOMING, (byte) 1));
                        break;
                    case 2:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_STATUS_AUTHENTICATION_NOLANCONNECTION, (byte) 1));
                        break;
                    case 3:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_STATUS_AUTHENTICATION_BLACKLISTED, (byte) 1));
                        break;
                    case 4:
                    case 5:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_QUICK_ACCESS_REJECTED, (byte) 1));
                        break;
                    case 6:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_STATUS_AUTHENTICATIONREJECTED, (byte) 1));
                        break;
                    case 7:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_STATUS_INCOMPATIBLE, (byte) 1));
                        break;
                    case 8:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_INCOMING_BLOCKED_DUE_MEETING, (byte) 1));
                        break;
                    case 9:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_FT_MODE_NOT_SUPPORTED, (byte) 1));
                        break;
                    case 10:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_INCOMING_BLOCKED_DUE_MULTIPLE_CONNECTIONS, (byte) 1));
                        break;
                    case 11:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_STATUS_MOBILE_LICENSE_REQUIRED, (byte) 1));
                        break;
                    case 12:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_STATUS_AUTHENTICATION_NOINCOMING, (byte) 1));
                        break;
                    case 13:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_IDS_STATUS_AUTHENTICATIONREJECTED, (byte) 1));
                        break;
                    case 15:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_IDS_UNABLE_TO_CONNECT, R.string.tv_IDS_CONNECTION_BLOCKED_POLICY_CONFLICT, (byte) 1));
                        break;
                    case 16:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_IDS_UNABLE_TO_CONNECT, R.string.tv_IDS_EASY_ACCESS_REQUIRED_BY_POLICY, (byte) 1));
                        break;
                    case 17:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_IDS_UNABLE_TO_CONNECT, R.string.tv_IDS_PROMPT_FOR_CONFIRMATION_BLOCKED_BY_POLICY, (byte) 1));
                        break;
                    case 18:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_IDS_UNABLE_TO_CONNECT, R.string.tv_IDS_INCOMING_BLOCKED_NOT_SUPPORTED, (byte) 1));
                        break;
                    case 19:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_IDS_UNABLE_TO_CONNECT, R.string.tv_IDS_WEBSCREENSHARING_NOT_SUPPORTED, (byte) 1));
                        break;
                    case 20:
                        CompressedStarter.show(new OkDialogCoroutine(R.string.tv_IDS_UNABLE_TO_CONNECT, R.string.tv_IDS_WEBSCREENSHARING_LICENSE_REQUIRED, (byte) 1));
                        break;
                    default:
                        Logger.warn("LoginOutgoing", "received unknown response in authentification");
                        break;
                }
            }

            loginState.onAuthenticated(AuthStatus.AuthDenied);
            return true;
        }

        return false;
    }

    /**
     * The license holder singleton is created on first use. Null features add no license fields,
     * an empty set sends only legacy 0, and a non-empty set sends both legacy flags and the full
     * feature bytes. Account fields are added only for a logged-in account. The same command is
     * returned.
     */
    public Command addLicenseAndAccountInfo(Command command) {
        LicenseFeatureHolder agg = LicenseFeatureHolder.instance;
        if (agg == null) {
            agg = new LicenseFeatureHolder((byte) 7);
            LicenseFeatureHolder.instance = agg;
        }
        // check if we have a license
        BitSet features = (BitSet) agg.myLicenseFeatures;
        if (features != null) {
            if (features.isEmpty()) {
                // no supported features -> no valid license
                command.setValue(ProtocolField.LicenseFeaturesLegacy, 0);
            } else {
                // legacy flag field
                command.setValue(ProtocolField.LicenseFeaturesLegacy, LicenseFeatureFlags.legacyFlags(features));
                // new complete feature set structure
                command.setBytes(ProtocolField.LicenseFeatureSet, LicenseFeatureFlags.featureSetBytes(features));
            }
        }

        final IAccountAndroid myAcc = BackendContainerAndroid.GetInstance().GetAccount();
        if (myAcc != null && myAcc.IsLoggedIn()) {
            // The account info is tagged with the destination client ID, the partner ID, and a
            // label built from the command name followed by the session's actionId.
            LoginHelper.addAccountInfo(command, loginState.sessionParams.destClientId.ToLong(), getSessionInfo().partnerId, "TVCmdInfoBeforeAuthentication" + getSessionInfo().actionId);
            command.setString(ProtocolField.LegacyAccountName, myAcc.GetDisplayName());
            command.setValue(ProtocolField.BuddyAccountID, (int) myAcc.GetAccountID());
            command.setString(ProtocolField.BuddyAccountPictureURL, myAcc.GetAccountPictureUrl());
        }

        return command;
    }

    /**
     * Sends a run's produced commands in list order, iterating over a copy of res.commands. A null
     * result sends nothing.
     */
    public final void sendAuthStepResults(AuthenticationMethodAdapter.Result res) {
        if (res == null) return;

        final List<Command> list = new java.util.ArrayList<Command>(res.commands);
        for (Command cmd : list) {
            loginState.sendCommand(cmd);
        }
    }

    /**
     * The password is stored on the connection before hashing, so it is kept even if MD5 is
     * unavailable and nothing is sent. The digest covers the challenge bytes followed by the
     * UTF-16LE password. Example: password "ab" appends 0x61 0x00 0x62 0x00 after the challenge. A
     * null challenge value hashes only the password.
     */
    public final void sendResponseHash(String password, ObjectProperty challenge) {
        // we are going to send back the result of MD5 with the following:
        // 1. challenge value
        // 2. password in unicode format

        getSessionInfo().connectionDescriptor.password = password;

        CryptoHash hash;
        try {
            final MessageDigest md5 = MessageDigest.getInstance("MD5");
            hash = new CryptoHash(Objects.requireNonNull(md5));
        } catch (NoSuchAlgorithmException e) {
            StringUtils2.logWithDetail("create MD5 ", e.getMessage(), "CryptoHash");
            hash = null;
        }
        if (hash == null) return;

        final MessageDigest digest = (MessageDigest) hash.value;
        final byte[] challengeData = (byte[]) challenge.value;
        if (challengeData != null) {
            digest.update(challengeData);
        }

        // password in unicode format
        byte[] bytes;
        try {
            bytes = password.getBytes("UTF-16LE");
        } catch (UnsupportedEncodingException e) {
            StringUtils2.logWithDetail("toEncodedBytes UnsupportedEncodingException ", e.getMessage(), "EncodingHelperFuncs");
            // If the encoding is unavailable, the hash covers only the challenge.
            bytes = new byte[0];
        }

        digest.update(bytes);
        bytes = digest.digest();

        // Send back TVCmdAuthenticate with the result message
        final KnownStreams streams = KnownStreams.DefaultStream_Misc;
        final BCommandNativeImpl reply = BCommandFactory.createStreamSession(streams, CommandType.TVCmdAuthenticate, streams);
        reply.setBytes(AuthAttribute.Response, bytes);
        loginState.sendCommand(reply);
    }

    /**
     * Dismisses any previous SRP dialog and then builds a new one. The dialog's fresh id and the
     * partner identifier are also placed in its arguments. abortListener is bound to the positive
     * button and abortObserver to negative and dismiss, but only when a shared button registry
     * exists. The dialog is stored after show so destroy can close it.
     */
    public final void showSrpPasswordDialog(String srpPartnerIdentifier) {
        if (dialog != null) {
            dialog.dismiss();
        }

        final DialogId dialogId = DialogIdFactory.create();
        final PasswordEntryDialogFragment dialog = new PasswordEntryDialogFragment();
        dialog.dialogId = dialogId;
        final Bundle arguments = new Bundle(1);
        arguments.putParcelable("dialogId", dialogId);
        arguments.putString("srpPartnerIdentifier", srpPartnerIdentifier);
        dialog.setArguments(arguments);
        dialog.cancelable = true;
        dialog.positiveButtonId = R.string.tv_ok;
        dialog.negativeButtonId = R.string.tv_clientDialogAbort;

        if (DialogButtonRegistry.shared != null) {
            DialogButtonRegistry.submit(abortListener, new LocationPoint(dialog, DialogButton.Positive));
            DialogButtonRegistry.submit(abortObserver, new LocationPoint(dialog, DialogButton.Negative));
            DialogButtonRegistry.submit(abortObserver, new LocationPoint(dialog, DialogButton.Dismiss));
        }

        dialog.show();
        this.dialog = dialog;
    }

    public final void showOlderVersionDialog() {
        // A plain OK dialog. Its positive button runs olderVersionDialog when the shared registry
        // exists; otherwise the dialog shows without a bound action.
        final TvDialogFragment dialog = new TitleDialogFactory((byte) 5).create();
        dialog.headerId = R.string.tv_connectFailedOlderVersionTitle;
        dialog.messageId = R.string.tv_connectFailedOlderVersion;
        dialog.positiveButtonId = R.string.tv_ok;
        if (DialogButtonRegistry.shared != null) {
            DialogButtonRegistry.submit(olderVersionDialog, new LocationPoint(dialog, DialogButton.Positive));
        }
        dialog.show();
    }

    /*
     * ByocHandler activation via TVCmdAuthenticate
     */
    public final void startByocAuth() {
        // Any previous run is released first, so the BYOC run for the partner ID replaces it
        // cleanly.
        if (authMethod != null) authMethod.release();
        authMethod = null;

        authMethod = new AuthenticationMethodAdapter(AuthenticationMethodAdapter.createByoc(getSessionInfo().partnerId));
        authStep = AuthStep.BringYourOwnCertificate;

        // initially, call nextStep with null to get the first message
        AuthenticationMethodAdapter.Result res = authMethod.nextStep(null);

        // A null first step means the run could not begin; the login is cancelled and the run
        // cleared.
        if (res == null) {
            Logger.warn("LoginOutgoing", "BYOC: nextStep(null) returned null");
            loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
            if (authMethod != null) authMethod.release();
            authMethod = null;
            authStep = null;
            return;
        }

        sendAuthStepResults(res);

        // A run finishing on its first step continues immediately through onByocFinished.
        // Otherwise AuthInProgress waits for partner commands, AuthOk clears the run, and any
        // other status reports AuthCancelledOrError.
        if (res.finished) {
            onByocFinished();
            return;
        }
        final AuthStatus status = res.status;
        if (status == AuthStatus.AuthInProgress) {
            Logger.info("LoginOutgoing", "BYOC started (in progress)");
        } else if (status == AuthStatus.AuthOk) {
            if (authMethod != null) authMethod.release();
            authMethod = null;
            authStep = null;
        } else {
            StringUtils2.logWithDetail("BYOC start failed with ", status.name(), "LoginOutgoing");
            loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
            if (authMethod != null) authMethod.release();
            authMethod = null;
            authStep = null;
        }
    }

    /*
    * Public Key handler activation via TVCmdAuthenticate
    */
    public final void startPublicKeyAuth() {

        // Needs the client connector for its easy-access parameters; without it the login is
        // cancelled before any run is created.
        final ClientConnectorAndroid cc = BackendContainerAndroid.GetInstance().GetClientConnector();

        if (cc == null) {
            Logger.warn("LoginOutgoing", "Failed to get client connector. Aborting");
            loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
            return;
        }

        final EasyAccessParams eap = cc.GetEasyAccessParams();

        final DyngateID oclID = DyngateID.FromLong(Settings.getLong(EndpointKind.CLIENT, Setting.P_CLIENT_ID_OF_SESSION_64));

        final DyngateID svrID = getSessionInfo().destClientId;

        // The run combines our own session client ID from the client settings, the partner's
        // destination ID, and the native pointer of the easy-access parameters.
        final long handle = AuthenticationMethodAdapter.createPublicKey(oclID.ToLong(), svrID.ToLong(), EasyAccessParams.getCPtr(eap));
        authMethod = new AuthenticationMethodAdapter(handle);

        authStep = AuthStep.PublicKey;

        // initially, call nextStep with null to get the first message
        final AuthenticationMethodAdapter.Result res = authMethod.nextStep(null);

        // A null result compares as null, so it fails just like any status other than
        // AuthInProgress and cancels the login.
        if (AuthStatus.AuthInProgress == (res != null ? res.status : null)) {
            sendAuthStepResults(res);
        } else {
            loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
            if (authMethod != null) authMethod.release();
            authMethod = null;
            authStep = null;
        }
    }

    /*
    * RA API SRP handler activation via TVCmdAuthenticate
    */
    public final void startRaApiSrpAuth(String password, String srpPartnerIdentifier) {
        // The password is stored on the connection first, so a later retry can reuse it.
        getSessionInfo().connectionDescriptor.password = password;

        final long handle = AuthenticationMethodAdapter.createRaApiSrp(password, srpPartnerIdentifier);
        authMethod = new AuthenticationMethodAdapter(handle);

        // For extended authentication the plain SRP run is released and replaced by the extended
        // variant, which also takes the partner ID.
        if (getSessionInfo().extendedAuth) {
            final long extendedHandle = AuthenticationMethodAdapter.createExtendedRaApiSrp(getSessionInfo().partnerId, password, srpPartnerIdentifier);
            authMethod.release();
            authMethod = new AuthenticationMethodAdapter(extendedHandle);
        }

        // authStep stays null, so if this run later reports finished, onByocFinished treats it as
        // having no continuation and reports an error.
        authStep = null;

        final AuthenticationMethodAdapter.Result res = authMethod.nextStep(null);

        // Only an in-progress first step sends its commands and waits for the partner; a null
        // result or any other status cancels the login and clears the run.
        if (res != null && AuthStatus.AuthInProgress == res.status) {
            // success, waiting for partner
            sendAuthStepResults(res);
            return;
        }

        loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
        if (authMethod != null) authMethod.release();
        authMethod = null;
        authStep = null;
    }
}
