/*
 * Base class that wires a SessionController3 to remote settings, message routing, participant
 * management and a lifecycle. The constructor registers the controller with the observer, which it
 * casts to SessionManager. It then builds RemoteSettings and wraps it in RemoteInfo, takes the
 * license warning from the session's license code, and sends a connection-mode command. Outgoing
 * commands go through send. destroy undoes the wiring: it clears the access-control bindings,
 * detaches the router, shuts the participant manager down, and notifies the session's listeners
 * and the session manager's listeners.
 */
package app.core;

import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.ixnevan.outgoingsessionlib.swig.ParticipantManagerFactoryAndroid;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.network.InterProcessGUIConnector;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;
import com.ixnevan.teamviewerlib.swig.tvstream.KnownStreams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.Iterator;

public abstract class SessionController implements RemoteSessionBase, LifecycleOwner {
    public final SessionController3 session;
    public final ConnectionMode connectionMode;
    public LicenseWarning state;
    public final SessionInfo sessionInfo;
    public final RemoteSettings participantHandler;
    public final RemoteInfo messageRouter;
    public final ParticipantManagerWrapper participantManager;
    public final EventHandler eventHandler;
    public final AccessControlDispatcher dispatcher;

    public SessionController(SessionController3 session, ConnectionMode connectionMode,
                             ComputerConnector observer, SharedPreferences prefs,
                             Settings settings, ComputerAlertsController alertsController,
                             EventHub eventHub) {
        // The getClass calls throw NullPointerException on a null session, connectionMode, prefs,
        // settings or eventHub, before any field is set.
        session.getClass();
        connectionMode.getClass();
        prefs.getClass();
        settings.getClass();
        eventHub.getClass();
        this.session = session;
        this.connectionMode = connectionMode;
        // Undefined is only a placeholder, and it is replaced from the license code further down.
        this.state = LicenseWarning.Undefined;
        this.sessionInfo = session.sessionParams;
        new ArrayList<>();
        // The observer must be a SessionManager, or the cast throws ClassCastException. The
        // manager records this controller as its transport, clears pendingLaunch and registers it
        // with its dispatcher.
        SessionManager manager = (SessionManager) observer;
        manager.transport = this;
        manager.pendingLaunch = false;
        manager.dispatcher.register(this);
        this.sessionInfo.startDate = new Date();
        this.dispatcher = new AccessControlDispatcher();
        // The one RemoteSettings instance becomes participantHandler and is also passed into
        // RemoteInfo, so the router and send share its state.
        RemoteSettings remoteSettings = new RemoteSettings(this, prefs, settings, alertsController, eventHub);
        this.participantHandler = remoteSettings;
        RemoteInfo router = new RemoteInfo(remoteSettings);
        this.messageRouter = router;
        this.participantManager = new ParticipantManagerWrapper(this);
        LicenseWarningFactory companion = LicenseWarning.FACTORY;
        companion.getClass();
        this.state = LicenseWarningFactory.warningForCode(this.sessionInfo.licenseCode);
        // This EventHandler is the Lifecycle that getLifecycle hands out.
        this.eventHandler = new EventHandler(this, true);
        CommandType commandType = CommandType.TVCmdConnectionMode;
        KnownStreams stream = KnownStreams.DefaultStream_Misc;
        // After every field is set, a connection-mode command on the default misc stream carries
        // connectionMode's SWIG value under ParamKey.Mode and is sent without the input check.
        Command command = BCommandFactory.createStreamSession(stream, commandType, stream);
        command.setValue(ParamKey.Mode, connectionMode.swigValue());
        send(command, false);
    }

    public void destroy() {
        // Clears the access-control bindings in place, so the dispatcher keeps its map but the map
        // is left empty.
        EnumMap bindings = this.dispatcher.accessControl.map;
        bindings.clear();

        RemoteInfo router = this.messageRouter;
        router.m_session = null;
        ParticipantManagerWrapper participants = this.participantManager;
        participants.getClass();
        Logger3.INSTANCE.log("JParticipantManager", "shutdown");
        // Shuts down the native participant manager, resets the GUI connector handle to 0 and
        // drops the wrapper's listener.
        ParticipantManagerFactoryAndroid.Shutdown();
        InterProcessGUIConnector guiConnector = InterProcessGUIConnector.INSTANCE;
        guiConnector.setHandle(0L);
        participants.listener = null;
        // StateSetter with tag 0 runs later on the main executor, after this method has returned,
        // while start posts tag 1.
        TaskExecutor.MAIN.execute(new StateSetter(this, (byte) 0));

        SessionController3 session = this.session;
        session.getClass();

        Logger3.INSTANCE.log("SessionController", "dispatchSessionFinished: session=" + this);
        for (SessionLifecycleListener listener : (ArrayList<SessionLifecycleListener>) session.sessionInfo.getListeners()) {
            listener.onStateUpdate(this);
        }

        ArrayList array = session.listeners.references;
        // The loop walks a copy of the list, so removing cleared weak references from the live
        // list during iteration does not disturb it. Live listeners get onSessionEnded with
        // Confirmed.
        Iterator listenerIterator = kotlin.collections.CollectionsKt.toList(array).iterator();

        while (true) {
            if (!listenerIterator.hasNext()) {
                break;
            }
            Object ref = listenerIterator.next();
            WeakReference weak = (WeakReference) ref;
            Object sessionListener = weak.get();
            if (sessionListener != null) {
                ((SessionManagerListener) sessionListener).onSessionEnded(this, SessionEndReason.Confirmed);
            } else {
                array.remove(weak);
            }
        }
    }

      /**
       * When checkInputBlocked is true, the command is sent only if
       * participantHandler.isInputBlocked() returns true; otherwise false is returned and nothing
       * is sent.
       */
      public final boolean send(Command command, boolean checkInputBlocked) {
        if (checkInputBlocked) {
            if (!participantHandler.isInputBlocked()) {
                return false;
            }
        }

        SessionController3 session = this.session;
        session.sendCommand(command);
        return true;
    }

    /**
     * The controller is told first, then each listener of the session manager gets onStateUpdate
     * with this session, as a hand-over session tells them.
     */
    @Override
    public final void onStateChanged(SessionEndReason sessionEndReason) {
        SessionController3 session = this.session;
        session.onSessionEnded(this, sessionEndReason);
        for (SessionLifecycleListener listener : (ArrayList<SessionLifecycleListener>) session.sessionInfo.getListeners()) {
            listener.onStateUpdate(this);
        }
    }

    /**
     * Forwards the event to session.notifyAction and keeps no record of it.
     */
    @Override
    public final void addObserver(SessionEvent sessionEvent) {
        SessionController3 session = this.session;
        session.getClass();
        session.notifyAction(sessionEvent);
    }

    @Override
          public final ConnectionMode getConnectionMode() {
        return connectionMode;
    }

    @Override
        public void start() {
        TaskExecutor.MAIN.execute(new StateSetter(this, (byte) 1));
    }

    @Override
        public final SessionInfo getSessionInfo() {
        return sessionInfo;
    }

    @Override
    public final int getSessionId() {
        // sessionInfo is the session's sessionParams captured at construction, so later changes to
        // that object show up here.
        return sessionInfo.sessionId;
    }

    public final int getVersion() {
        return sessionInfo.version;
    }

    /**
     * Called when the partner switched this side's input on or off. What the session refreshes then is
     * not in the tree: neutral form, nothing here; the EVENT_INPUT_DISABLED that follows is what the
     * input readers refresh on.
     */
    public void refreshInput() {
    }

    public final void startFullSync() {
        ParticipantManagerWrapper participants = this.participantManager;
        participants.getClass();
        Logger3.INSTANCE.log("JParticipantManager", "startFullSynchronisation");
        // Starts full synchronisation on the native manager using the handle held by the wrapper.
        participants.manager.StartFullSynchronisation(participants.handle);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.eventHandler;
    }
}
