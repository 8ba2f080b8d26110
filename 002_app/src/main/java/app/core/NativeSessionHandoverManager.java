/*
 * Ties one remote session to a native session handler. The constructor registers this object as
 * the connector's transport and as the holder's session state, and creates the native handler
 * once. It then builds a native properties wrapper, enables the session natively and sends the
 * connection mode on the misc stream. start() obtains a native session wrapper keyed by the
 * session id, hooks clipboard receipt and attaches or detaches the clipboard watcher.
 * onStateChanged reports the end to the controller and then to every listener the connector holds.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.ixnevan.remotecontrollib.swig.INativeSessionHandler;
import com.ixnevan.remotecontrollib.swig.INativeSessionHandlerSWIGJNI;
import com.ixnevan.remotecontrollib.swig.INativeSessionWrapper;
import com.ixnevan.remotecontrollib.swig.INativeSessionWrapperSWIGJNI;
import com.ixnevan.remotecontrollib.swig.NativeSessionHandlerFactorySWIGJNI;
import com.ixnevan.remotecontrollib.swig.SessionPropertiesWrapper;
import com.ixnevan.remotecontrollib.swig.SessionPropertiesWrapperSWIGJNI;
import com.ixnevan.swigcallbacklib.IntSignalCallback;
import com.ixnevan.swigcallbacklib.StringSignalCallback;
import com.ixnevan.swigcallbacklib.VoidSignalCallback;
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.network.InterProcessGUIConnector;
import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.ModularSessionType;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.util.ArrayList;
import java.util.BitSet;

/**
 * Remote session whose session handling runs in the native remotecontrollib.
 */
public final class NativeSessionHandoverManager implements RemoteSessionBase, LifecycleOwner
{
    /**
     * The session type.
     */
    public final SessionType2 sessionType;

    /**
     * Holder of the native session handler and its callbacks.
     */
    public final RemoteSessionController sessionHandler;

    /**
     * The session controller.
     */
    public final SessionController3 sessionController;

    /**
     * The computer connector.
     */
    public final ComputerConnector connector;

    /**
     * The session parameters.
     */
    public final SessionInfo sessionParams;

    /**
     * The event handler of this session.
     */
    public final EventHandler eventHandler;

    /**
     * Create a new NativeSessionHandoverManager.
     *
     * @param sessionType The session type.
     * @param sessionHandler Holder of the native session handler.
     * @param sessionController The session controller.
     * @param connector The computer connector.
     * @param sessionParams The session parameters.
     */
    public NativeSessionHandoverManager(SessionType2 sessionType, RemoteSessionController sessionHandler,
                                 SessionController3 sessionController, ComputerConnector connector,
                                 SessionInfo sessionParams)
    {
        this.sessionType = sessionType;
        this.sessionController = sessionController;
        this.connector = connector;
        this.sessionParams = sessionParams;

        // allocated but not kept
        new ArrayList<>();

        // register this session with the connector
        SessionManager manager = (SessionManager) this.connector;
        // The cast requires connector to be a SessionManager; any other ComputerConnector throws
        // ClassCastException here, before any native work starts.
        manager.transport = this;
        manager.pendingLaunch = false;

        this.sessionHandler = sessionHandler;

        sessionHandler.sessionState = this;
        
        // The native handler is created only when the holder has none yet, so a holder reused by
        // later sessions keeps its existing instance and callbacks.
        if (this.sessionHandler.nativeSessionHandler == null)
        {
            Logger3.log("NativeSessionHandoverManager", "Create new native session handler instance");
            IntSignalCallback intCallback = this.sessionHandler.intCallback;
            VoidSignalCallback voidCallback = this.sessionHandler.voidCallback;
            // Each callback is passed as its C pointer together with its Java object, the usual
            // SWIG pairing.
            long handlerPtr = NativeSessionHandlerFactorySWIGJNI.NativeSessionHandlerFactory_CreateNativeSessionHandler(
                    IntSignalCallback.getCPtr(intCallback), intCallback,
                    VoidSignalCallback.getCPtr(voidCallback), voidCallback);
            INativeSessionHandler nativeHandler;
            // A zero pointer leaves the holder's handler null. Every later native call here and in
            // start() is guarded by a null check, so those calls are then skipped.
            if (handlerPtr == 0L)
            {
                nativeHandler = null;
            }
            else
            {
                nativeHandler = new INativeSessionHandler();
                // swigCMemOwn marks this Java proxy as the owner of the native object behind
                // nativePtr.
                nativeHandler.swigCMemOwn = true;
                nativeHandler.nativePtr = handlerPtr;
            }
            this.sessionHandler.nativeSessionHandler = nativeHandler;
        }
        
        // The properties struct is allocated natively and owned by its Java proxy; each setter
        // below writes into it through the pointer.
        long propertiesPtr = SessionPropertiesWrapperSWIGJNI.new_SessionPropertiesWrapper();
        SessionPropertiesWrapper properties = new SessionPropertiesWrapper();
        properties.swigCMemOwn = true;
        properties.swigCPtr = propertiesPtr;
        SessionPropertiesWrapperSWIGJNI.SessionPropertiesWrapper_actionId_set(propertiesPtr, properties,
                this.sessionParams.actionId);
        SessionPropertiesWrapperSWIGJNI.SessionPropertiesWrapper_sessionId_set(properties.swigCPtr, properties,
                this.sessionParams.sessionId);
        DyngateID targetId = this.sessionParams.destClientId;
        SessionPropertiesWrapperSWIGJNI.SessionPropertiesWrapper_targetTeamViewerId_set(properties.swigCPtr, properties,
                DyngateID.getCPtr(targetId), targetId);

        //prepare also license features of local client
        LicenseFeatureHolder state = LicenseFeatureHolder.instance;
        // The license holder singleton is created on first use if absent. When its feature BitSet
        // is null, ownLicenseFeatures is simply left unset.
        if (state == null)
        {
            state = new LicenseFeatureHolder((byte) 7);
            LicenseFeatureHolder.instance = state;
        }
        BitSet features = state.myLicenseFeatures;
        if (features != null)
        {
            // BitSet.toByteArray is little-endian: with bits 0 and 9 set it yields the bytes
            // {0x01, 0x02}.
            SessionPropertiesWrapperSWIGJNI.SessionPropertiesWrapper_ownLicenseFeatures_set(properties.swigCPtr, properties,
                    features.toByteArray());
        }

        //enter the new session into the native handler
        ConnectionMode connectionMode = this.sessionParams.connectionMode;
        ModularSessionType modularSessionType = this.sessionParams.modularSessionType;

        // if no modular type is set, an empty ModularSessionType is sent
        if(modularSessionType == null) {
            modularSessionType = new ModularSessionType();
        }

        // Command ignoring is switched on before the native session is enabled, and nothing in
        // this class switches it off again.
        InterProcessGUIConnector.INSTANCE.jniStartIgnoringCommands();

        INativeSessionHandler nativeSessionHandler = this.sessionHandler.nativeSessionHandler;
        if (nativeSessionHandler != null)
        {
            // If no native handler exists, enabling is skipped silently, yet the connection-mode
            // command below is still sent.
            INativeSessionHandlerSWIGJNI.INativeSessionHandler_EnableSession(nativeSessionHandler.nativePtr, nativeSessionHandler,
                    this.sessionType.typeId, properties.swigCPtr, properties,
                    ModularSessionType.getCPtr(modularSessionType), modularSessionType, connectionMode.swigValue());
        }
        
        //send the connection mode as a command on the misc stream
        BCommandNativeImpl command = BCommandFactory.createStreamSession(KnownStreams.DefaultStream_Misc
                ,CommandType.TVCmdConnectionMode
                ,KnownStreams.DefaultStream_Misc);

        // Mode carries the same SWIG integer that EnableSession received, taken from sessionParams
        // rather than from getConnectionMode().
        command.setValue(ParamKey.Mode, this.sessionParams.connectionMode.swigValue());
        this.sessionController.sendCommand(command);

        // Assigned last, so getLifecycle would return null if it were called during construction.
        this.eventHandler = new EventHandler(this, true);
    }

    /**
     * Always false: sessions of this kind never offer reconnection.
     */
    public final boolean canReconnect()
    {
        return false;
    }

    public final void onStopped()
    {
    }

    @Override
    public final void onStateChanged(SessionEndReason reason)
    {
        // The controller is told first and is the only one that receives the end reason; each
        // listener afterwards gets only onStateUpdate(this). The unchecked cast assumes the
        // connector's list holds SessionLifecycleListener objects.
        this.sessionController.onSessionEnded(this, reason);

        // inform all listeners about the stopped session
        @SuppressWarnings("unchecked")
        ArrayList<SessionLifecycleListener> listeners = (ArrayList<SessionLifecycleListener>) ((SessionManager)this.connector).getListeners();
        for (SessionLifecycleListener listener : listeners)
        {
            listener.onStateUpdate(this);
        }
    }

    @Override
    public final void addObserver(SessionEvent message)
    {
        // Forwards the event straight to the controller's notifyAction; nothing is stored on this
        // object.
        this.sessionController.notifyAction(message);
    }

    @Override
    public final ConnectionMode getConnectionMode()
    {
        // Reports Unknown regardless of the connectionMode held in sessionParams.
        return ConnectionMode.Unknown;
    }

    @Override
    public final Lifecycle getLifecycle()
    {
        // The event handler created in the constructor serves as this owner's Lifecycle.
        return this.eventHandler;
    }

    @Override
    public final int getSessionId()
    {
        return this.sessionParams.sessionId;
    }

    @Override
    public final SessionInfo getSessionInfo()
    {
        return this.sessionParams;
    }

    @Override
    public final void start()
    {
        // runs on the main thread
        TaskExecutor.MAIN.execute(new HandoverSessionResumer(this));

        int sessionId = this.sessionParams.sessionId;

        RemoteSessionController handler = this.sessionHandler;
        final TvClipboard clipboard = handler.settings;

        //create native session wrapper
        INativeSessionHandler nativeSessionHandler = handler.nativeSessionHandler;
        INativeSessionWrapper nativeSession;
        if (nativeSessionHandler != null)
        {
            // The native session is looked up by session id. A missing handler or a zero pointer
            // leaves the holder's nativeSession null, and then no clipboard callback is
            // registered.
            long sessionPtr = INativeSessionHandlerSWIGJNI.INativeSessionHandler_StartSession(nativeSessionHandler.nativePtr,
                    nativeSessionHandler, sessionId);
            if (sessionPtr == 0L)
            {
                nativeSession = null;
            }
            else
            {
                nativeSession = new INativeSessionWrapper();
                nativeSession.swigCMemOwn = true;
                nativeSession.nativePtr = sessionPtr;
            }
        }
        else
        {
            nativeSession = null;
        }
        // Overwrites whatever wrapper a previous start() on the same holder left behind.
        handler.nativeSession = nativeSession;
        if (nativeSession != null)
        {
            StringSignalCallback stringCallback = handler.stringCallback;
            INativeSessionWrapperSWIGJNI.INativeSessionWrapper_RegisterForReceivedClipboard(nativeSession.nativePtr, nativeSession,
                    StringSignalCallback.getCPtr(stringCallback), stringCallback);
        }


        // reset the clipboard state
        clipboard.clear();

        // attach or detach the clipboard listener
        if (handler.sessionCallback != null)
        {
            // With a session callback present, it becomes the clipboard listener and the watcher
            // is added to the system ClipboardManager. Otherwise the watcher is removed and the
            // listener cleared, so start() also serves to detach.
            clipboard.listener = handler.sessionCallback;
            clipboard.clipboardManager.addPrimaryClipChangedListener(clipboard.watcher);
        }
        else
        {
            clipboard.clipboardManager.removePrimaryClipChangedListener(clipboard.watcher);
            clipboard.listener = null;
        }
    }
}
