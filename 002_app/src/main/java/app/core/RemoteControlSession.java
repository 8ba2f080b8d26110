/*
 * Drives the remote-control side of a session on top of SessionController. The constructor builds
 * the screen command processor and the clipboard and stream helpers. start() activates them,
 * processCommand dispatches incoming commands by id, and destroy() detaches them again.
 * Access-control and confirmation commands update the dispatcher's permissions and report the new
 * state back, while confirmationSent and blockRemoteInput track questions put to the partner.
 * processCommand and destroy synchronize on the instance, and the volatile destroyed flag makes
 * later commands return early.
 */
package app.core;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvclientstatistics.ISessionStatisticsSender;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ParticipantIdentifier;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.util.Iterator;
import java.util.Objects;

public final class RemoteControlSession extends SessionController implements CommandListener, Host {
    /**
     * Set to true only when the partner allows disabling remote input. After that,
     * sendInputCommand no longer asks for confirmation before sending a block state.
     */
    public boolean blockRemoteInput;
    public final AppContextHolder deviceInfo;
    public final EventHub eventHub;
    /**
     * Guards the one-time onConnectionBarrierPassed report on the first incoming command.
     */
    public boolean initialized;
    /**
     * Created in the constructor and set to null in destroy. Every use checks for null, so screen
     * work after destroy is skipped.
     */
    public ScreenCommandProcessor screenModule;
    public final Settings settings;
    /**
     * Volatile and written first in destroy, so any processCommand that runs afterwards returns
     * before dispatching.
     */
    public volatile boolean destroyed;
    /**
     * True while a confirmation question is outstanding. It is set only after the question was
     * sent successfully, and cleared once an answer with a set Answer value arrives. Both
     * onAccessControl and sendInputCommand check it before asking, so at most one question from
     * them is pending.
     */
    public boolean confirmationSent;
    public final TvClipboard clipboardSync;
    /**
     * Built around this session; start hands it to the clipboard wrapper, and destroy clears it
     * from there again.
     */
    public final RemoteClipboardSender clipboardListener;
    public final Context application;
    /**
     * Registered for EVENT_STREAM_IN_SUBSCRIBED in start and unregistered in destroy.
     */
    public final ScreenStreamSubscriber streamSubscriber;

    /**
     * The superclass gets ConnectionMode.RemoteControl. The screen processor receives this session
     * in two roles, along with the shared event hub, preferences, settings and clipboard. The
     * helpers are only created here; start() activates them.
     */
    public RemoteControlSession(SessionController3 session, ComputerConnector observer, TvClipboard clipboardSync, EventHub eventHub, Settings settings, Context app, SharedPreferences sharedPrefs, MemoryUseManager sentryComponent, ComputerAlertsController computerAlertsController, AppContextHolder deviceInfo) {
        super(session, ConnectionMode.RemoteControl, observer, sharedPrefs, settings, computerAlertsController, eventHub);
        this.eventHub = eventHub;
        this.settings = settings;
        this.application = app;
        this.deviceInfo = deviceInfo;
        this.clipboardSync = clipboardSync;
        this.clipboardListener = new RemoteClipboardSender(this);
        this.streamSubscriber = new ScreenStreamSubscriber(this);
        ScreenCommandProcessor screenCommandProcessor = new ScreenCommandProcessor(this, this, eventHub, app, sharedPrefs, settings, clipboardSync, sentryComponent);
        LogWriter.info("ClientModuleScreen", "module initialized");
        this.screenModule = screenCommandProcessor;
    }

    /**
     * Only ViewScreenDenied has an effect: the session is destroyed and a notification is
     * cancelled through NotificationCanceller. onConfirmationAnswer calls this when the partner
     * refuses desktop viewing.
     */
    @Override
    public final void onViewStateChanged(ViewState viewState) {
        if (viewState == ViewState.ViewScreenDenied) {
            this.session.destroy();
            Context application = this.application;
            new NotificationCanceller(application).cancel(1, null);
        }
    }

    /**
     * Answers an incoming info command (id 7) with a TVCmdInfo on the private stream, addressed to
     * the target participant. It carries the device and account names, app id, version, operating
     * system, statistics consent, capability flags, quality settings, cursor choice, license type
     * and the serialized own participant identifier, and is sent once at the end.
     */
    @Override
    public final void sendSessionInfo() {
        SessionInfo sessionInfo = this.sessionInfo;
        sessionInfo.getClass();
        CommandType commandType = CommandType.TVCmdInfo;
        ParticipantManagerWrapper participantRegistry = this.participantManager;
        ParticipantIdentifier targetIdentifier = participantRegistry.getTargetIdentifier();
        Command cmd = new Command(commandType);
        cmd.setStream(KnownStreams.PrivateStream);
        cmd.setParticipant(targetIdentifier);
        Settings settings = this.settings;
        settings.getClass();
        cmd.setAppId(Settings.getAppId());
        AppContextHolder appContextHolder = this.deviceInfo;
        String deviceName = appContextHolder.getDeviceName();
        SessionPropertyKey deviceNameKey = SessionPropertyKey.DeviceDisplayName;
        cmd.setString(deviceNameKey, deviceName);
        String accountName = AppContextHolder.getAccountName();
        SessionPropertyKey accountNameKey = SessionPropertyKey.AccountDisplayName;
        cmd.setString(accountNameKey, accountName);
        cmd.setString(deviceNameKey, appContextHolder.getDeviceName());
        cmd.setString(accountNameKey, AppContextHolder.getAccountName());
        cmd.setString(SessionPropertyKey.Version, ComposeHelper.traceName);
        cmd.setValue(SessionPropertyKey.OperatingSystem, settings.operatingSystem);
        // Booleans travel as byte flags, 1 for true and 0 for false. Access control is always
        // advertised, and every capability flag set below it to the cursor setting is reported as
        // absent.
        cmd.setFlag(SessionPropertyKey.SendStatistics, sessionInfo.sendStatistics ? (byte) 1 : (byte) 0);
        cmd.setFlag(SessionPropertyKey.HasAccessControl, (byte) 1);
        cmd.setFlag(SessionPropertyKey.HasAccessControl2, (byte) 1);
        cmd.setFlag(SessionPropertyKey.HasVPN, (byte) 0);
        cmd.setFlag(SessionPropertyKey.CanTelephoneConference, (byte) 0);
        cmd.setFlag(SessionPropertyKey.CanAudio, (byte) 0);
        cmd.setFlag(SessionPropertyKey.CanVideo, (byte) 0);
        cmd.setFlag(SessionPropertyKey.CanFileShare, (byte) 0);
        cmd.setFlag(SessionPropertyKey.CanUpdate, (byte) 0);
        cmd.setFlag(SessionPropertyKey.CanDragDropFiletransfer, (byte) 0);
        cmd.setFlag(SessionPropertyKey.CanRemoteSysinfo, (byte) 0);
        cmd.setFlag(SessionPropertyKey.CanAccessMultiMonitors, (byte) 0);
        cmd.setFlag(SessionPropertyKey.CanClientChatInRC, (byte) 0);
        RemoteSettings remoteSettings = this.participantHandler;
        // Quality mode, bits per pixel, quality and wallpaper removal come from the participant
        // handler's resolution preferences; the cursor flag comes from its showRemoteCursor
        // setting.
        ResolutionPreferences qualityPrefs = remoteSettings.resolutionPreferences;
        cmd.setValue(SessionPropertyKey.QualityMode, qualityPrefs.qualityMode.value);
        cmd.setValue(SessionPropertyKey.BPP, qualityPrefs.bpp);
        cmd.setValue(SessionPropertyKey.Quality, qualityPrefs.quality);
        cmd.setFlag(SessionPropertyKey.UseHooks, (byte) 1);
        cmd.setFlag(SessionPropertyKey.RemoveWallpaper, qualityPrefs.removeWallpaper ? (byte) 1 : (byte) 0);
        cmd.setFlag(SessionPropertyKey.ServerCursor, remoteSettings.showRemoteCursor ? (byte) 1 : (byte) 0);
        int licenseType = sessionInfo.licenseType;
        // A license type of 0 leaves LicenseTypeFullRC out of the command.
        if (licenseType != 0) {
            cmd.setValue(SessionPropertyKey.LicenseTypeFullRC, licenseType);
        }
        ParticipantIdentifier ownIdentifier = participantRegistry.getOwnIdentifier();
        // The partner receives the own identifier as serialized bytes; if serialization returns
        // null, the null check throws before anything is sent.
        byte[] serialized = ParticipantIdentifier.Serialize(ownIdentifier);
        serialized.getClass();
        cmd.setBytes(SessionPropertyKey.ParticipantIdentifier, serialized);
        LogWriter.info("SessionRemoteControl", "*** own ParticipantIdentifier: " + ownIdentifier + " ***");
        ScreenCommandProcessor screenCommandProcessor = this.screenModule;
        // DPIScale is added only while the screen module exists, so after destroy the field is
        // left out.
        if (screenCommandProcessor != null) {
            DisplayScale displayScale = screenCommandProcessor.remoteSession.participantHandler.displayScale;
            // the scale is always reported as 100 percent
            cmd.setValue(SessionPropertyKey.DPIScale, 100);
        }
        send(cmd, false);
    }

    /**
     * Entry point for every incoming command. The barrier report comes before the destroyed check,
     * so even a command that arrives after destroy marks the session initialized. Known ids are
     * handled here, and ids 0, 61, 62 and 68 are dropped. Any other id goes to the screen module,
     * and an error is logged when the module is gone or does not handle the command.
     */
    @Override
    public final synchronized void processCommand(Command command) {
        if (!this.initialized) {
            this.initialized = true;
            this.session.onConnectionBarrierPassed(this);
        }
        if (this.destroyed) {
            LogWriter.warning("SessionRemoteControl", "processCommand: destroy was called");
            return;
        }
        // Dispatch uses the TV command id (the CommandType code).
        switch (command.commandId) {
            case 0:
                break;
            case 5:
                // For id 5, only an IncomingDenied value of 4 has an effect: the session is told
                // authentication was denied. An absent value or any other value is ignored.
                IntegerProperty intProperty = command.getInt(AuthAttribute.IncomingDenied);
                if (intProperty.size > 0) {
                    int deniedValue = intProperty.value;
                    ProductInfo defaultProduct = ProductType.DEFAULT;
                    if (deniedValue == 4) {
                        this.session.onAuthenticated(AuthStatus.AuthDenied);
                    }
                }
                break;
            case 7:
                // The partner's info is applied first; then this session answers with its own.
                this.messageRouter.applyRemoteInfo(command);
                sendSessionInfo();
                break;
            case 21:
                PacketType packetType = PacketType.PacketNr;
                // An echo is returned only when the packet number is present. The reply carries
                // the same number on DefaultStream_Misc, so packet 17 comes back as a TVCmdEcho
                // carrying 17.
                IntegerProperty packetNumber = command.getInt(packetType);
                if (packetNumber.size > 0) {
                    CommandType commandType = CommandType.TVCmdEcho;
                    KnownStreams knownStreams = KnownStreams.DefaultStream_Misc;
                    knownStreams.getClass();
                    Command cmd = new Command(commandType);
                    cmd.setStream(knownStreams);
                    cmd.setValue(packetType, packetNumber.value);
                    send(cmd, false);
                }
                break;
            case 22:
                onConfirmationAnswer(command);
                break;
            case 23:
                onAccessControl(command);
                break;
            case 51:
                LogWriter.info("SessionRemoteControl", "received TVCmd_Permission");
                break;
            case 55:
                this.messageRouter.participantRouter.route(command);
                break;
            case 61:
            case 62:
            case 68:
                break;
            default:
                ScreenCommandProcessor screenCommandProcessor = this.screenModule;
                if (screenCommandProcessor == null || !screenCommandProcessor.processCommand(command)) {
                    LogWriter.INSTANCE.error("SessionRemoteControl", "unexpected TVCommand " + command);
                    break;
                }
        }
    }

    /**
     * The destroyed flag is set before anything else, so any processCommand that runs after this
     * returns early. Then come the superclass cleanup, clipboard detaching, the session-ended
     * report with Confirmed, stopping the screen module and clearing its surface holder and mouse,
     * and finally unregistering the stream subscriber. Because screenModule ends up null, a second
     * call skips the screen steps.
     */
    @Override
    public final synchronized void destroy() {
        this.destroyed = true;
        LogWriter.info("SessionRemoteControl", "destroy called");
        super.destroy();
        TvClipboard tvClipboard = this.clipboardSync;
        // Removing the watcher and clearing the listener undoes what start attached.
        tvClipboard.clipboardManager.removePrimaryClipChangedListener(tvClipboard.watcher);
        tvClipboard.listener = null;
        this.session.onSessionEnded(this, SessionEndReason.Confirmed);
        ScreenCommandProcessor screenCommandProcessor = this.screenModule;
        if (screenCommandProcessor != null) {
            screenCommandProcessor.stop();
        }
        ScreenCommandProcessor screenCommandProcessor2 = this.screenModule;
        if (screenCommandProcessor2 != null) {
            screenCommandProcessor2.surfaceHolder = null;
        }
        if (screenCommandProcessor2 != null) {
            screenCommandProcessor2.mouse = null;
        }
        this.screenModule = null;
        this.eventHub.unregisterEventHandler(this.streamSubscriber);
    }

    /**
     * Always false for this session type.
     */
    @Override
    public final boolean isInteractive() {
        return false;
    }

    /**
     * Returns the screen module's mouse handler, which start() creates and destroy() clears; null
     * once the module is gone.
     */
    public final MouseInputHandler2 getRemoteScreen() {
        ScreenCommandProcessor screenCommandProcessor = this.screenModule;
        if (screenCommandProcessor != null) {
            return screenCommandProcessor.mouse;
        }
        return null;
    }

    /**
     * Applies the partner's access-control command through the dispatcher and reports the
     * resulting state back at once. If no question is pending and viewing the desktop needs
     * confirmation, it shows a toast and asks the partner with WhatAccess 6. confirmationSent is
     * set only when that send succeeds, so after a failed send the next access-control command
     * asks again. Finally, when remote control is denied but viewing is allowed, the user is told
     * that remote control is permanently denied.
     */
    public final void onAccessControl(Command command) {
        AccessControlDispatcher activityLaunchCallback = this.dispatcher;
        activityLaunchCallback.applyAccessControl(this, command);
        AccessControlSettings containerHolder = activityLaunchCallback.accessControl;
        sendRemoteAccessState();
        boolean confirmationSent = this.confirmationSent;
        AccessPermission viewDesktop = AccessPermission.AllowPartnerViewDesktop;
        if (!confirmationSent && containerHolder.getAccessMode(viewDesktop) == AccessMode.AfterConfirmation) {
            // Every toast in this class goes through AppHelper.appContext; without a context only
            // a warning is logged, and the flow continues.
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToast(context, R.string.tv_filetransfer_access_confirm);
            } else {
                LogWriter.warning("TVNotificationManager", "message: could not show toast. No context available");
            }
            CommandType commandType = CommandType.TVCmdAskConfirmation;
            ParticipantIdentifier targetIdentifier = this.participantManager.getTargetIdentifier();
            Command cmd = new Command(commandType);
            cmd.setStream(KnownStreams.PrivateStream);
            cmd.setParticipant(targetIdentifier);
            cmd.setValue(CommandParam.WhatAccess, 6);
            if (send(cmd, false)) {
                this.confirmationSent = true;
            }
        }
        if (containerHolder.getAccessMode(AccessPermission.RemoteControlAccess) == AccessMode.Denied && containerHolder.getAccessMode(viewDesktop) == AccessMode.Allowed) {
            Context context = AppHelper.appContext;
            if (context != null) {
                AppHelper.showToast(context, R.string.tv_remoteControlPermanentlyDenied);
                return;
            }
            LogWriter.warning("TVNotificationManager", "message: could not show toast. No context available");
        }
    }

    /**
     * Handles the partner's reply to a confirmation question. The WhatAccess code is matched
     * against the code of each AccessPermission in VALUES, and Undefined is used when nothing
     * matches. Nothing happens unless the Answer value is set; when it is set, confirmationSent is
     * cleared at the end, whatever the permission was.
     */
    public final void onConfirmationAnswer(Command command) {
        int code = command.getInt(CommandParam.WhatAccess).value;
        AccessPermission.LOOKUP.getClass();
        Iterator iterator = AccessPermission.VALUES.iterator();
        Object next;
        // The do-while stops at the first permission whose code equals the received one. If the
        // iterator runs out, next is set to null before the loop exits, which also covers an empty
        // list.
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (((AccessPermission) next).code != code);
        AccessPermission accessPermission = (AccessPermission) next;
        if (accessPermission == null) {
            accessPermission = AccessPermission.Undefined;
        }
        BooleanProperty booleanProperty = command.getBoolean(CommandParam.Answer);
        if (booleanProperty.isSet) {
            boolean allowed = booleanProperty.value;
            LogWriter.info("SessionRemoteControl", "received TVCmdAskConfirmation " + accessPermission + " allowed=" + allowed);
            // Branching uses the enum ordinal, not the code. A grant for ordinal 2 sets
            // RemoteControlAccess, ordinals 3 and 5 set ControlRemoteTV, and 7 sets
            // AllowPartnerViewDesktop; any other ordinal only clears confirmationSent. Reordering
            // the AccessPermission constants would change which branch runs.
            int ordinal = accessPermission.ordinal();
            AccessPermission remoteControlAccess = AccessPermission.RemoteControlAccess;
            Logger3 logWriter = LogWriter.INSTANCE;
            AccessControlDispatcher activityLaunchCallback = this.dispatcher;
            if (ordinal != 2) {
                AccessPermission controlRemoteTv = AccessPermission.ControlRemoteTV;
                if (ordinal != 3) {
                    if (ordinal != 5) {
                        if (ordinal == 7) {
                            // For ordinal 7, a grant is reported back at once, and if remote
                            // control itself is still denied the user is told so. A refusal shows
                            // a dialog, reports authentication denied and ends the session through
                            // onViewStateChanged.
                            if (allowed) {
                                activityLaunchCallback.accessControl.setPermission(AccessPermission.AllowPartnerViewDesktop);
                                sendRemoteAccessState();
                                if (activityLaunchCallback.accessControl.getAccessMode(remoteControlAccess) == AccessMode.Denied) {
                                    Context context = AppHelper.appContext;
                                    if (context != null) {
                                        AppHelper.showToast(context, R.string.tv_remoteControlPermanentlyDenied);
                                    } else {
                                        LogWriter.warning("TVNotificationManager", "message: could not show toast. No context available");
                                    }
                                }
                            } else {
                                CompressedStarter.show(new OkDialogCoroutine(R.string.tv_teamviewer, R.string.tv_remoteControlWasDenied, (byte) 1));
                                this.session.onAuthenticated(AuthStatus.AuthDenied);
                                logWriter.error("SessionRemoteControl", "view desktop denied by partner!");
                                onViewStateChanged(ViewState.ViewScreenDenied);
                            }
                        }
                    } else if (allowed) {
                        activityLaunchCallback.accessControl.setPermission(controlRemoteTv);
                        Context context = AppHelper.appContext;
                        if (context != null) {
                            AppHelper.showToast(context, R.string.tv_remoteControlTVAllowed);
                        } else {
                            LogWriter.warning("TVNotificationManager", "message: could not show toast. No context available");
                        }
                        sendRemoteAccessState();
                    } else {
                        Context context = AppHelper.appContext;
                        if (context != null) {
                            AppHelper.showToast(context, R.string.tv_remoteControlTVDenied);
                        } else {
                            LogWriter.warning("TVNotificationManager", "message: could not show toast. No context available");
                        }
                        logWriter.error("SessionRemoteControl", "TeamViewer control denied by partner!");
                    }
                } else if (allowed) {
                    // For ordinal 3, a grant also sends InputBlocked to the partner and sets
                    // blockRemoteInput, so later sendInputCommand calls skip the question.
                    activityLaunchCallback.accessControl.setPermission(controlRemoteTv);
                    sendRemoteAccessState();
                    this.participantHandler.sendBlockInputState(InputBlockState.InputBlocked);
                    Context context = AppHelper.appContext;
                    if (context != null) {
                        AppHelper.showToast(context, R.string.tv_remoteControlDisableRemoteInputAllowed);
                    } else {
                        LogWriter.warning("TVNotificationManager", "message: could not show toast. No context available");
                    }
                    this.blockRemoteInput = true;
                } else {
                    Context context = AppHelper.appContext;
                    if (context != null) {
                        AppHelper.showToast(context, R.string.tv_remoteControlDisableRemoteInputDenied);
                    } else {
                        LogWriter.warning("TVNotificationManager", "message: could not show toast. No context available");
                    }
                    LogWriter.info("SessionRemoteControl", "Disable remote input denied by partner");
                }
            } else if (allowed) {
                activityLaunchCallback.accessControl.setPermission(remoteControlAccess);
                sendRemoteAccessState();
                Context context = AppHelper.appContext;
                if (context != null) {
                    AppHelper.showToast(context, R.string.tv_remoteControlWasAllowed);
                } else {
                    LogWriter.warning("TVNotificationManager", "message: could not show toast. No context available");
                }
            } else {
                Context context = AppHelper.appContext;
                if (context != null) {
                    AppHelper.showToast(context, R.string.tv_remoteControlWasDenied);
                } else {
                    LogWriter.warning("TVNotificationManager", "message: could not show toast. No context available");
                }
                logWriter.error("SessionRemoteControl", "remote control access denied by partner!");
            }
            // Cleared only here, after a set Answer. A reply without Answer leaves the question
            // pending, and no new question is asked in the meantime.
            this.confirmationSent = false;
        }
    }

    /**
     * The dispatcher builds the reply from its current permissions for the target participant. The
     * callers in this class invoke it after each permission change so the partner sees the new
     * state.
     */
    public final void sendRemoteAccessState() {
        ParticipantIdentifier targetIdentifier = this.participantManager.getTargetIdentifier();
        send(this.dispatcher.buildReply(targetIdentifier), false);
    }

    /**
     * Returns true only when the block state was sent. If input blocking has not been allowed yet,
     * no question is pending, and DisableRemoteInput requires confirmation, it asks the partner
     * with WhatAccess 2 and returns false without sending; the caller must try again once
     * onConfirmationAnswer has granted the permission. A failed send also returns false, and on
     * success both statistics flags are updated.
     */
    public final boolean sendInputCommand(InputBlockState inputBlockState) {
        if (!this.confirmationSent && !this.blockRemoteInput) {
            AccessControlDispatcher activityLaunchCallback = this.dispatcher;
            activityLaunchCallback.getClass();
            if (activityLaunchCallback.accessControl.getAccessMode(AccessPermission.DisableRemoteInput) == AccessMode.AfterConfirmation) {
                CommandType commandType = CommandType.TVCmdAskConfirmation;
                ParticipantIdentifier targetIdentifier = this.participantManager.getTargetIdentifier();
                Command cmd = new Command(commandType);
                cmd.setStream(KnownStreams.PrivateStream);
                cmd.setParticipant(targetIdentifier);
                cmd.setValue(CommandParam.WhatAccess, 2);
                if (send(cmd, false)) {
                    this.confirmationSent = true;
                }
                LogWriter.info("SessionRemoteControl", "Cancelling BlockRemoteInput action. User has to be asked first!");
                return false;
            }
        }
        RemoteSettings remoteSettings = this.participantHandler;
        if (!remoteSettings.sendBlockInputState(inputBlockState)) {
            LogWriter.info("SessionRemoteControl", "Command could not be sent");
            return false;
        }
        // For example, a request for BlackScreen while the handler reports InputBlocked sets both
        // statistics flags to true, while InputBlocked on both sides sets only the first.
        InputBlockState blockInputState = remoteSettings.getBlockInputState();
        // Input blocking counts as used when either state is InputBlocked. Black screen counts
        // when either state is BlackScreen.
        boolean inputBlockUsed = inputBlockState == InputBlockState.InputBlocked || blockInputState == InputBlockState.InputBlocked;
        boolean blackScreenUsed = inputBlockState == InputBlockState.BlackScreen || blockInputState == InputBlockState.BlackScreen;
        SessionController3 session = this.session;
        session.sessionTracker.setBooleanInfo(ISessionStatisticsSender.SessionStatisticsInfoType.DisableInputUsed, inputBlockUsed);
        session.sessionTracker.setBooleanInfo(ISessionStatisticsSender.SessionStatisticsInfoType.BlackScreenUsed, blackScreenUsed);
        return true;
    }

    /**
     * Calls the superclass first. If the screen module exists, start gives it a new
     * MultimediaManager, marks it running, creates the mouse handler with the current display
     * scale plus its cursor wrapper, and fires EVENT_RS_MODULE_STARTED with module type Screen.
     * Then the clipboard wrapper is cleared, the listener is attached, and the stream subscriber
     * is registered; destroy reverses the clipboard and subscriber steps.
     */
    @Override
    public final void start() {
        super.start();
        ScreenCommandProcessor screenCommandProcessor = this.screenModule;
        if (screenCommandProcessor != null) {
            RemoteControlSession remoteSession = screenCommandProcessor.remoteSession;
            Context app = screenCommandProcessor.application;
            screenCommandProcessor.multimediaManager = new MultimediaManager(app, remoteSession, screenCommandProcessor.eventHub, screenCommandProcessor.preferences, screenCommandProcessor.settings);
            screenCommandProcessor.stopped = false;
            EventHub moduleEventHub = screenCommandProcessor.eventHub;
            // requireNonNull makes start fail with a NullPointerException if the context returns
            // no resources.
            MouseInputHandler2 clientView = new MouseInputHandler2(remoteSession, moduleEventHub, Objects.requireNonNull(app.getResources()));
            clientView.scale = remoteSession.participantHandler.displayScale;
            screenCommandProcessor.mouse = clientView;
            screenCommandProcessor.cursor = new ValueWrapper2(clientView);
            LogWriter.info("ClientModuleScreen", "module started");
            EventProperties eventParameters = new EventProperties();
            eventParameters.put(EventParam.EP_RS_MODULE_TYPE, ModuleType.Screen);
            moduleEventHub.triggerEvent(EventType.EVENT_RS_MODULE_STARTED, eventParameters);
        }
        TvClipboard tvClipboard = this.clipboardSync;
        tvClipboard.clear();
        ClipboardWatcher watcher = tvClipboard.watcher;
        ClipboardManager clipboardManager = tvClipboard.clipboardManager;
        RemoteClipboardSender listener = this.clipboardListener;
        if (listener != null) {
            // Attaching registers the watcher with the system ClipboardManager, so primary-clip
            // changes reach it while the session runs.
            tvClipboard.listener = listener;
            clipboardManager.addPrimaryClipChangedListener(watcher);
        } else {
            clipboardManager.removePrimaryClipChangedListener(watcher);
            tvClipboard.listener = null;
        }
        this.eventHub.registerEventHandler(EventType.EVENT_STREAM_IN_SUBSCRIBED, this.streamSubscriber);
    }
}
