/*
 * Abstract base for a login session controller that reacts to incoming commands. The constructor
 * stores the collaborators and replays qualifying stored listener events into onSessionEvent.
 * processCommand logs each command and routes it by type: version negotiation and handshake
 * messages are handled here, two types go to the abstract handleSpecialCommand and
 * handleCommandData hooks, and unknown types are only logged. Negotiation failures, outgoing
 * commands and authentication status all go through loginState, and isActive is cleared by two
 * handshake messages.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public abstract class SessionController2 implements PreSessionListener, SessionEventReceiver
{
    public final AppContextHolder eventHub;
    /**
     * Receives negotiation failures, the outgoing version reply and the authentication status; its
     * listener references are pruned after a successful negotiation.
     */
    public final SessionController3 loginState;

    public final Context context;
    /**
     * Starts true; the M2MTrial and ScreenModuleNotSupported handshake messages set it to false.
     */
    public boolean isActive;

    public SessionController2(Context context, SessionController3 secController, SessionInfo sessionInfo, AppContextHolder eventHub)
    {
        this.context = context;
        this.loginState = secController;
        this.eventHub = eventHub;
        this.isActive = true;

        Logger3.INSTANCE.debug("SessionController", "dispatchLoginCreated: login=" + this);
        // Replays the queued session events to the new login
        for (SessionLifecycleListener event : (ArrayList<SessionLifecycleListener>) secController.sessionInfo.getListeners())
        {
            // Only listeners whose $$delegatedProperties equals 0 are replayed. Overrides of
            // onSessionEvent run here, before any subclass constructor body, so they cannot rely
            // on subclass fields being set.
            if (event.$$delegatedProperties == 0)
            {
                onSessionEvent((io.sentry.p7) ((SessionCallbackHolder) event.description).event);
            }
        }
    }

    /**
     * 11 when the BuildConfig flag is set, otherwise 6, which is also the lowest remote version
     * the negotiation accepts.
     */
    public static final int PROTOCOL_VERSION = BuildConfig.DONT_USE_ME_LIKE_THIS_EX_S ? 11 : 6;

    /**
     * Receives commands whose type maps to case 5 in processCommand.
     */
    public abstract void handleCommandData(Command command);

    @Override
    public final void processCommand(Command command)
    {
        Logger3.info("Login", "received " + command);

        // Dispatches on the ordinal of the command type
        switch (LoginSwitchMaps.$SwitchMap$app$core$CommandType[command.getType().ordinal()])
        {
            case 53:
                // This case requires the concrete controller to be an OutgoingLoginController; any
                // other subclass fails with ClassCastException here.
                OutgoingLoginController login = (OutgoingLoginController) this;
                byte[] result = (byte[]) command.getBytes(CommandParam.Data).value;

                PurchaseStatus vns;
                // A version reply must be exactly 12 bytes; any other length is logged as UTF-8
                // text and ends as ProtocolError.
                if (result.length == 12)
                {
                    String resultStr;
                    try
                    {
                        // Decodes as ASCII and trims surrounding whitespace; if decoding fails,
                        // the empty fallback is shorter than 10 characters, so the reply is
                        // treated as ProtocolError.
                        resultStr = kotlin.text.StringsKt.trim((CharSequence) new String(result, "ASCII")).toString();
                    } catch (UnsupportedEncodingException e)
                    {
                        StringUtils2.logError("toEncoding UnsupportedEncodingException ", e.getMessage(), "EncodingHelperFuncs");
                        resultStr = "";
                    }
                    Logger3.info("Login", "Received protocol version " + resultStr);
                    if (resultStr.length() >= 10 && kotlin.text.StringsKt.startsWith(resultStr, "", false))
                    {
                        int protocolSegment;
                        try
                        {
                            // The length check of at least 10 keeps substring(3, 6) in range; the
                            // three characters there form the remote version, so "011" yields 11
                            // and is accepted, while non-numeric text becomes 0, which is below 6
                            // and gives InvalidVersion.
                            protocolSegment = Integer.parseInt(resultStr.substring(3, 6));
                        } catch (NumberFormatException e)
                        {
                            protocolSegment = 0;
                        }
                        if (protocolSegment < 6)
                        {
                            Logger3.warn("Login", "negotiateVersion: Remote version " + protocolSegment + " too old!");
                            loginState.onNegotiateFailed();
                            vns = PurchaseStatus.InvalidVersion;
                        } else
                        {
                            // Records the accepted remote version, for example 11, on the login's
                            // session state.
                            login.getSessionState().protocolVersion = protocolSegment;

                            Logger3.info("SessionController", "connection barrier vns passed");
                            // Drops the barrier listeners whose references were cleared
                            ArrayList listeners = loginState.listeners.references;
                            // Iterates a copy so that removing cleared references from the live
                            // list does not break the iteration.
                            for (Object item : kotlin.collections.CollectionsKt.toList(listeners))
                            {
                                Reference reference = (WeakReference) item;
                                if (reference.get() == null)
                                {
                                    listeners.remove(reference);
                                }
                            }
                            vns = PurchaseStatus.Success;
                        }
                    } else
                    {
                        Logger3.warn("Login", "negotiateVersion: Invalid remoteversion=" + resultStr);
                        loginState.onNegotiateFailed();
                        vns = PurchaseStatus.ProtocolError;
                    }
                } else
                {
                    Logger3.warn("Login", "negotiateVersion: invalid len=" + result.length + " data=" + new String(result, StandardCharsets.UTF_8));
                    loginState.onNegotiateFailed();
                    vns = PurchaseStatus.ProtocolError;
                }

                // Acts on the result by ordinal: 0 replies with a TVCmdNegotiateVersion command, 2
                // shows the older-version dialog, every other ordinal shows the negotiation-failed
                // toast.
                switch (vns.ordinal())
                {
                    case 0:
                        BCommandNativeImpl cmd = BCommandFactory.createStreamSession(KnownStreams.DefaultStream_Misc, CommandType.TVCmdNegotiateVersion, KnownStreams.DefaultStream_Misc);
                        String protoVersion = String.format(Locale.ENGLISH, "", 15, 84);
                        byte[] protoBytes;
                        try
                        {
                            // If ASCII encoding fails, an empty payload is sent instead.
                            protoBytes = protoVersion.getBytes("ASCII");
                        } catch (UnsupportedEncodingException e)
                        {
                            StringUtils2.logError("toEncodedBytes UnsupportedEncodingException ", e.getMessage(), "EncodingHelperFuncs");
                            protoBytes = new byte[0];
                        }
                        cmd.setBytes(CommandParam.Data, protoBytes);
                        loginState.sendCommand(cmd);
                        break;
                    case 2:
                        login.showOlderVersionDialog();
                        break;
                    default:
                        AppHelper.showToastResource(context, R.string.tv_protocolNegotiationFailed);
                        break;
                }
                break;

            case 47:
                int messageNumber = command.getInt(MessageType.MessageNumber).value;
                // Unknown message numbers are absent from valueMap and fall back to None, which
                // has no case of its own and ends in the default branch.
                HandshakeMessage message = (HandshakeMessage) HandshakeMessage.valueMap.get(messageNumber);
                switch (message == null ? HandshakeMessage.None : message)
                {
                    case NewMajorVersion:
                        AppHelper.showToastResource(context, R.string.tv_NewMajorVersion);
                        break;
                    case FTNoGUIIsRunning:
                        Logger3.warn("Login", "received_ShowMessage() unexpected HandshakeMessage_FTNoGUIIsRunning");
                        break;
                    case M2MTrial:
                        // The dialog is skipped when shouldSkipTrialDialog returns true, but
                        // isActive is cleared either way.
                        if (!shouldSkipTrialDialog())
                        {
                            TvDialogFragment trialDialog = new TitleDialogFactory((byte) 5).create();
                            trialDialog.cancelable = true;
                            trialDialog.headerId = R.string.tv_teamviewer;
                            trialDialog.messageId = R.string.tv_m2m_trial;
                            trialDialog.positiveButtonId = R.string.tv_ok;
                            // Registration happens only when a shared registry exists; the dialog
                            // is shown in both cases.
                            DialogButtonRegistry trialRegistry = DialogButtonRegistry.shared;
                            if (trialRegistry != null)
                            {
                                trialRegistry.register(trialDialog);
                            }
                            trialDialog.show();
                        }

                        isActive = false;
                        break;
                    // Clears the active state before showing the unsupported-screen-module dialog.
                    case ScreenModuleNotSupported:
                        isActive = false;
                        TvDialogFragment mirrorDialog = new TitleDialogFactory((byte) 5).create();
                        mirrorDialog.cancelable = true;
                        mirrorDialog.headerId = R.string.tv_teamviewer;
                        mirrorDialog.messageId = R.string.tv_error_module_screen_not_supported;
                        mirrorDialog.positiveButtonId = R.string.tv_ok;
                        DialogButtonRegistry mirrorRegistry = DialogButtonRegistry.shared;
                        if (mirrorRegistry != null)
                        {
                            mirrorRegistry.register(mirrorDialog);
                        }
                        mirrorDialog.show();
                        break;
                    case AssistARLicenseRequired:
                        AppHelper.showToastResource(context, R.string.tv_IDS_ASSISTAR_LICENSE_REQUIRED_V2);
                        break;
                    case AssistARNotSupported:
                        AppHelper.showToastResource(context, R.string.tv_IDS_ASSISTAR_NOT_SUPPORTED);
                        break;
                    default:
                        // Falls back to the message text sent with the command
                        ObjectProperty param = command.getString(MessageType.MessageText);
                        // Posted on the main executor only when the text parameter has a positive
                        // length and a non-null value.
                        if (param.length > 0)
                        {
                            Object text = param.value;
                            if (text != null)
                            {
                                ToastPoster.postAction((String) text, 1, context, TaskExecutor.MAIN);
                            }
                        }
                        break;
                }
                break;

            case 49:
                handleSpecialCommand(command);
                break;

            case 5:
                handleCommandData(command);
                break;

            case 13:
                IntegerProperty intParam = command.getInt(ParamKey.Mode);
                // A missing mode is only logged; a present mode needs no further handling in this
                // class.
                if (intParam.size <= 0)
                {
                    Logger3.warn("Login", "TVCmdConnectionMode: no mode set");
                }
                break;

            // Type 65 is accepted silently so it does not reach the unexpected-command warning.
            case 65:
                break;

            default:
                Logger3.warn("Login", "unexpected command " + command);
                break;
        }
    }

    /**
     * Receives commands whose type maps to case 49 in processCommand.
     */
    public abstract void handleSpecialCommand(Command command);

    /**
     * Subclasses return true to suppress the M2M trial dialog; the base never suppresses it.
     */
    public boolean shouldSkipTrialDialog()
    {
        return false;
    }

    /**
     * No-op by default; receives the events replayed by the constructor as well as any delivered
     * later.
     */
    @Override
    public void onSessionEvent(io.sentry.p7 sessionEvent)
    {

    }

    @Override
    public final void onConnectionStateChanged(ClientConnectionState error)
    {
        // Every state change is treated as a failure: the log always names Disconnected regardless
        // of the argument, and loginState gets AuthCancelledOrError.
        Logger3.warn("Login", "connection error: " + ClientConnectionState.Disconnected);

        loginState.onAuthenticated(AuthStatus.AuthCancelledOrError);
    }
}
