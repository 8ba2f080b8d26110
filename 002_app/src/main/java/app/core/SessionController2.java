package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.io.UnsupportedEncodingException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public abstract class SessionController2 implements CommandListener, ConnectionEventListener
{
    public final EventHub eventHub;
    public final SessionController3 loginState;

    public final Context context;
    public boolean isActive;

    public SessionController2(Context context, SessionController3 secController, SessionInfo sessionInfo, EventHub eventHub)
    {
        this.context = context;
        this.loginState = secController;
        this.eventHub = eventHub;
        this.isActive = true;

        Logger3.INSTANCE.debug("SessionController", "dispatchLoginCreated: login=" + this);
        // Replays the queued session events to the new login
        for (QueuedEvent event : (ArrayList<QueuedEvent>) secController.pendingEvents.snapshot())
        {
            if (event.kind == 0)
            {
                onSessionEvent((io.sentry.p7) ((SessionEventHolder) event.payload).event);
            }
        }
    }

    public static final int PROTOCOL_VERSION = BuildConfig.DONT_USE_ME_LIKE_THIS_EX_S ? 11 : 6;

    public abstract void handleCommandData(Command command);

    @Override
    public final void onCommandReceived(Command command)
    {
        Logger3.info("Login", "received " + command);

        // Dispatches on the ordinal of the command type
        switch (command.getType().ordinal())
        {
            case 53:
                NegotiatingLogin login = (NegotiatingLogin) this;
                byte[] result = (byte[]) command.getParameter(ParamType.Data).value;

                PurchaseStatus vns;
                if (result.length == 12)
                {
                    String resultStr;
                    try
                    {
                        resultStr = StringExtensionsKt.trimWhitespace(new String(result, "ASCII")).toString();
                    } catch (UnsupportedEncodingException e)
                    {
                        ErrorLogger.logError("toEncoding UnsupportedEncodingException ", e.getMessage(), "EncodingHelperFuncs");
                        resultStr = "";
                    }
                    Logger3.info("Login", "Received protocol version " + resultStr);
                    if (resultStr.length() >= 10 && TextUtils.isValidProtocolString(false, resultStr, ""))
                    {
                        int protocolSegment;
                        try
                        {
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
                            login.getSessionState().negotiatedVersion = protocolSegment;

                            Logger3.info("SessionController", "connection barrier vns passed");
                            // Drops the barrier listeners whose references were cleared
                            ArrayList listeners = loginState.connectionBarrierListeners.listeners;
                            for (Object item : CollectionHelpers.copyToList(listeners))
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
                    Logger3.warn("Login", "negotiateVersion: invalid len=" + result.length + " data=" + new String(result, TextCharsets.DEFAULT));
                    loginState.onNegotiateFailed();
                    vns = PurchaseStatus.ProtocolError;
                }

                switch (vns.ordinal())
                {
                    case 0:
                        BCommandNativeImpl cmd = BuilderUtils.createStreamSession(KnownStreams.DefaultStream_Misc, CommandType.TVCmdNegotiateVersion, KnownStreams.DefaultStream_Misc);
                        String protoVersion = String.format(Locale.ENGLISH, "", 15, 84);
                        byte[] protoBytes;
                        try
                        {
                            protoBytes = protoVersion.getBytes("ASCII");
                        } catch (UnsupportedEncodingException e)
                        {
                            ErrorLogger.logError("toEncodedBytes UnsupportedEncodingException ", e.getMessage(), "EncodingHelperFuncs");
                            protoBytes = new byte[0];
                        }
                        cmd.addParameter(ParamType.Data, protoBytes);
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
                HandshakeMessage message = (HandshakeMessage) HandshakeMessage.valueMap.get(messageNumber);
                switch ((message == null ? HandshakeMessage.None : message).ordinal())
                {
                    case 1:
                        AppHelper.showToastResource(context, R.string.tv_NewMajorVersion);
                        break;
                    case 2:
                        Logger3.warn("Login", "received_ShowMessage() unexpected HandshakeMessage_FTNoGUIIsRunning");
                        break;
                    case 6:
                        if (!shouldSkipTrialDialog())
                        {
                            TVDialog trialDialog = DialogFactory.createDialog();
                            trialDialog.cancelable = true;
                            trialDialog.titleResId = R.string.tv_teamviewer;
                            trialDialog.messageResId = R.string.tv_m2m_trial;
                            trialDialog.positiveButtonResId = R.string.tv_ok;
                            DialogRegistry trialRegistry = DialogRegistryHolder.registry;
                            if (trialRegistry != null)
                            {
                                trialRegistry.register(trialDialog);
                            }
                            trialDialog.showDialog();
                        }

                        isActive = false;
                        break;
                    case 9:
                        isActive = false;
                        TVDialog mirrorDialog = DialogFactory.createDialog();
                        mirrorDialog.cancelable = true;
                        mirrorDialog.titleResId = R.string.tv_teamviewer;
                        mirrorDialog.messageResId = R.string.tv_error_module_screen_not_supported;
                        mirrorDialog.positiveButtonResId = R.string.tv_ok;
                        DialogRegistry mirrorRegistry = DialogRegistryHolder.registry;
                        if (mirrorRegistry != null)
                        {
                            mirrorRegistry.register(mirrorDialog);
                        }
                        mirrorDialog.showDialog();
                        break;
                    case 14:
                        AppHelper.showToastResource(context, R.string.tv_IDS_ASSISTAR_LICENSE_REQUIRED_V2);
                        break;
                    case 15:
                        AppHelper.showToastResource(context, R.string.tv_IDS_ASSISTAR_NOT_SUPPORTED);
                        break;
                    default:
                        // Falls back to the message text sent with the command
                        ObjectProperty param = command.getString(MessageType.MessageText);
                        if (param.length > 0)
                        {
                            Object text = param.value;
                            if (text != null)
                            {
                                BuilderUtils.postAction((String) text, 1, context, TaskExecutor.MAIN);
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
                if (intParam.size <= 0)
                {
                    Logger3.warn("Login", "TVCmdConnectionMode: no mode set");
                }
                break;

            case 65:
                break;

            default:
                Logger3.warn("Login", "unexpected command " + command);
                break;
        }
    }

    public abstract void handleSpecialCommand(Command command);

    public boolean shouldSkipTrialDialog()
    {
        return false;
    }

    @Override
    public void onSessionEvent(io.sentry.p7 sessionEvent)
    {

    }

    @Override
    public final void onConnectionError(ConnectionError error)
    {
        Logger3.warn("Login", "connection error: " + ConnectionError.Disconnected);

        loginState.onAuthenticated(AuthState.AuthCancelledOrError);
    }
}
