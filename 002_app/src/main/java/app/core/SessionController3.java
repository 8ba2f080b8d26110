/*
 * Runs one remote session from setup to teardown. The constructor announces the session to the
 * native layer, sends the statistics flag, takes Wi-Fi and partial wake locks, installs a
 * pre-session listener on the command handler and starts its dispatch thread. onAuthenticated then
 * builds the concrete session from the modular type or connection mode, makes it the command
 * listener and sends the start and optional log commands. Denial, error or a failed build goes to
 * destroy, which releases the locks, emits a session-comment event, closes the handler and ends
 * the native session. The other callbacks fan out to a weak listener list, dropping references
 * whose listeners are gone.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;

import com.ixnevan.teamviewer.market.mobile.R;
import com.ixnevan.teamviewerlib.NativeLibTvExt;
import com.ixnevan.teamviewerlib.bcommands.BCommandNativeImpl;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.network.BCommandHandler;
import com.ixnevan.teamviewerlib.network.InterProcessGUIConnector;
import com.ixnevan.teamviewerlib.network.NativeNetwork;
import com.ixnevan.teamviewerlib.settings.Settings;
import com.ixnevan.teamviewerlib.swig.tvaccount.IAccountAndroid;
import com.ixnevan.teamviewerlib.swig.tvbackendcontainer.BackendContainerAndroid;
import com.ixnevan.teamviewerlib.swig.tvclientstatistics.ISessionStatisticsSender;
import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.ModularSessionType;
import com.ixnevan.teamviewerlib.swig.tvmodularsessiontypes.PilotModularSessionType;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;
import com.ixnevan.teamviewerlib.swig.tvshared.EventParam;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;


public final class SessionController3 {
   /**
    * onAuthenticated changes deferredStart on this object, so later readers see the changed value.
    */
   public final SessionInfo sessionParams;
   /**
    * Gives notifyAction its event sink and supplies the lifecycle observers that
    * onSessionConnected and onAuthenticated walk.
    */
   public final ConnectionManager sessionInfo;
   public final EventHub eventHub;
   public final AppContextHolder accountProvider;
   /**
    * Stays null when no WifiManager is available; destroy sets it to null once it has released a
    * held lock.
    */
   public WifiManager.WifiLock wifiLock;
   public final PowerManager.WakeLock wakeLock;
   public final BCommandHandler commandHandler;
   public final WeakListenerList listeners;
   public final AtomicBoolean started;
   public final SessionInfoSetter sessionTracker;
   public final SessionInfoHolder sessionInfoHolder;
   public TvDialogFragment pendingRequest;
   /**
    * Makes destroy do its work once; any later call only logs a warning.
    */
   public boolean closed;
   /**
    * Set only after onAuthenticated sends the log command; destroy reads it once and resets it to
    * decide which comment event to emit.
    */
   public boolean sessionLogSent;

   public SessionController3(SessionInfo params, ConnectionManager sessionInfo, Context context, EventHub eventHub, AppContextHolder accountProvider) {
      this.sessionInfo = sessionInfo;
      this.eventHub = eventHub;
      this.accountProvider = accountProvider;
      this.sessionParams = params;
      this.started = new AtomicBoolean(false);
      // The factory keeps a reference to this controller and is published in a static field below,
      // so a newer controller replaces it there, and destroy clears it to null.
      SessionCallbackFactory factory = new SessionCallbackFactory(this);
      this.listeners = new WeakListenerList();
      // Must stay after sessionParams and sessionInfo are assigned, because notifyAction reads
      // both of them.
      this.notifyAction(SessionEvent.ACTION_START_SESSION_CONTROLLER);
      SessionInfoHolder logger = new SessionInfoHolder();
      logger.label = "";
      this.sessionInfoHolder = logger;
      int sessionId = params.sessionId;
      this.commandHandler = new BCommandHandler(sessionId);
      InterProcessGUIConnector.callbackFactory = factory;
      this.sessionTracker = new SessionInfoSetter(sessionId);
      ISessionStatisticsSender.SessionStatisticsInfoType infoType = ISessionStatisticsSender.SessionStatisticsInfoType.SessionType;
      // The connection mode is reported as the session type value, and only when the native
      // library is available.
      long connectionMode = params.connectionMode.swigValue();
      if (NativeLibTvExt.isAvailable()) {
         InterProcessGUIConnector.INSTANCE.jniSetSessionInfoLong(sessionId, infoType.swigValue(), connectionMode);
      }

      SessionCommandFactory commandFactory = SessionCommands.commandFactory;
      BCommandNativeImpl sendInfoCommand = new VersionedCommand(CommandType2.SessionCommand, (byte)13, (byte)1);
      sendInfoCommand.setValue(PacketField.TeamViewerSessionID, sessionId);
      // The flag is 1 when sendStatistics is true and 0 otherwise, so a session created with
      // sendStatistics false sends SendInfo 0.
      byte sendInfo = (byte)(params.sendStatistics ? 1 : 0);
      sendInfoCommand.setFlag(SendInfoParam.SendInfo, sendInfo);
      NativeNetwork.INSTANCE.send(sendInfoCommand);
      // getSystemService returns Object; a result that is not a WifiManager is treated like a
      // missing service, and then no Wi-Fi lock is taken.
      Object wifiService = context.getApplicationContext().getSystemService("wifi");
      WifiManager wifiManager;
      if (wifiService instanceof WifiManager) {
         wifiManager = (WifiManager)wifiService;
      } else {
         wifiManager = null;
      }

      if (wifiManager != null) {
         WifiManager.WifiLock lock;
         // Low-latency lock from API 29 on, high-performance lock before
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            lock = wifiManager.createWifiLock(4, "TeamViewer_WifiLock");
         } else {
            lock = wifiManager.createWifiLock(3, "TeamViewer_WifiLock");
         }

         this.wifiLock = lock;
         // A null lock is stored as null and skipped, and destroy later finds nothing to release.
         if (lock != null) {
            lock.acquire();
         }
      }

      Logger3.debug("SessionController", "Acquire partial wakelock");
      Object powerService = context.getSystemService("power");
      // Level 1 is the partial wake lock. It is acquired with no timeout and stays held until
      // destroy releases it.
      this.wakeLock = ((PowerManager)powerService).newWakeLock(1, "teamviewer:controller");
      this.wakeLock.acquire();
      int listenerMode = PreSessionListener.MODE;
      Context applicationContext = context.getApplicationContext();
      PreSessionListenerFactory listenerFactory = ComposeUtils3.deviceRepository;
      // Falls back to the default factory when ComposeUtils3.deviceRepository is null; create may
      // still return null, and then no progress callback is set up.
      PreSessionListener preSessionListener = (listenerFactory == null ? new DefaultPreSessionListenerFactory() : listenerFactory).create(applicationContext, this, params);
      if (preSessionListener != null) {
         // Any non-null pre-session listener is cast to ConnectingListener. The new callback is
         // stored in the static ConnectionUi.callback and attached to the current view, if one
         // exists.
         ConnectingListener connectingListener = (ConnectingListener)preSessionListener;
         ConnectingCallback callback = ConnectionUi.callback = new ConnectingCallback(connectingListener, (byte)1);
         ConnectionView view = ConnectionUi.view;
         if (view != null) {
            view.attachCallback(callback);
         }

         ConnectionView currentView = ConnectionUi.view;
         // Posts the "please wait" dialog on the main executor only when no view exists or the
         // view is not already showing progress, so a second dialog is not stacked.
         if (currentView == null || !currentView.isProgressShown) {
            Object[] args = new Object[0];
            TaskExecutor.MAIN.execute(new ProgressDialogTask(R.string.tv_connectingPleaseWait, args));
         }
      }

      // Destroys any listener already on the handler unless it is the same object, then installs
      // the pre-session listener; onAuthenticated swaps in the session the same way.
      CommandListener previousListener = this.commandHandler.listener;
      if (previousListener != null && previousListener != preSessionListener) {
         previousListener.destroy();
      }

      this.commandHandler.listener = preSessionListener;
      // Creates and starts the dispatch thread only when the handler has none yet.
      if (this.commandHandler.worker == null) {
         CommandDispatchThread worker = new CommandDispatchThread(this.commandHandler);
         this.commandHandler.worker = worker;
         worker.start();
      }
   }

   public final void destroy() {
      Logger3.debug("SessionController", "close");
      // Reads the old value before setting closed, so only the first call releases resources and
      // the rest only warn.
      boolean wasClosed = this.closed;
      this.closed = true;
      if (wasClosed) {
         Logger3.INSTANCE.warn("SessionController", "close called more than once");
      } else {
         // Checks that the lock is held before releasing it, so a lock that is no longer held is
         // not released.
         if (this.wakeLock.isHeld()) {
            Logger3.debug("SessionController", "Release partial wakelock");
            this.wakeLock.release();
         }

         WifiManager.WifiLock lock = this.wifiLock;
         if (lock != null) {
            // A Wi-Fi lock that is no longer held is left in the field untouched; only a held lock
            // is released and the field cleared.
            lock = lock.isHeld() ? lock : null;
            if (lock != null) {
               lock.release();
               this.wifiLock = null;
            }
         }

         // Reads and resets the flag, so a repeated authentication cannot reuse an old log state.
         boolean logSent = this.sessionLogSent;
         this.sessionLogSent = false;
         IAccountAndroid account = BackendContainerAndroid.GetInstance().GetAccount();
         EventHub hub = this.eventHub;
         SessionInfo params = this.sessionParams;
         // Only a logged-in account with a sent session log and commenting enabled triggers
         // EVENT_COMMENT_SESSION with the GUID and label. A missing account, a logged-out account,
         // no log sent or commenting disabled each emit EVENT_COMMENT_SESSION_ENDED instead.
         if (account == null) {
            Logger3.error("SessionController", "could not acquire Account");
            EventHub.emit(hub, EventType.EVENT_COMMENT_SESSION_ENDED);
         } else if (account.IsLoggedIn()) {
            String sessionGuid = params.sessionGuid;
            if (logSent && account.IsSessionCommentingEnabled()) {
               EventProperties properties = new EventProperties();
               properties.putString(EventParam.EP_COMMENT_SESSION_GUID, sessionGuid);
               properties.putString(EventParam.EPARAM_BUDDY_ID, params.sessionLabel);
               hub.triggerEvent(EventType.EVENT_COMMENT_SESSION, properties);
            } else {
               EventHub.emit(hub, EventType.EVENT_COMMENT_SESSION_ENDED);
            }
         } else {
            EventHub.emit(hub, EventType.EVENT_COMMENT_SESSION_ENDED);
         }

         // Closes the handler before destroying its listener, then detaches the listener so it is
         // not destroyed again.
         BCommandHandler handler = this.commandHandler;
         handler.close();
         // Clears the static factory set in the constructor.
         InterProcessGUIConnector.callbackFactory = null;
         CommandListener listener = handler.listener;
         if (listener != null) {
            listener.destroy();
         }

         handler.listener = null;
         // The close action is reported only after the native session for this id is closed.
         NativeNetwork.INSTANCE.closeSession(params.sessionId);
         this.notifyAction(SessionEvent.ACTION_CLOSE_SESSION_CONTROLLER);
      }
   }

   public final void onSessionConnected(RemoteSessionBase session) {
      // Only lifecycle observers whose $$delegatedProperties byte is 2 act here, and only for
      // file-transfer sessions: a FileTransferSession, or a NativeSessionHandoverManager whose
      // type is Filetransfer. A RemoteSupport handover is skipped.
      for (SessionLifecycleListener observer : (ArrayList<SessionLifecycleListener>) this.sessionInfo.getListeners()) {
         byte kind = observer.$$delegatedProperties;
         switch (kind) {
            case 2: {
               if (!(session instanceof FileTransferSession) && (!(session instanceof NativeSessionHandoverManager) || ((NativeSessionHandoverManager)session).sessionType != SessionType2.Filetransfer)) {
                  continue;
               }

               FileTransferViewManager viewManager = (FileTransferViewManager)observer.description;
               Logger3.debug("FileTransferViewManager", "Connect (filetransfer) to partner successful");
               TaskExecutor uiThread = TaskExecutor.MAIN;
               uiThread.execute(new UiTask((byte)6));
               uiThread.execute(new FileTransferViewTask(viewManager, (byte)1));
               continue;
            }
            default:
               continue;
         }
      }

      // Walks a copy of the reference list, so removing cleared references during the loop does
      // not change the list being iterated.
      ArrayList references = this.listeners.references;
      Iterator iterator = kotlin.collections.CollectionsKt.toList(references).iterator();
      while (iterator.hasNext()) {
         Reference reference = (WeakReference)iterator.next();
         Object listener = reference.get();
         if (listener != null) {
            ((SessionManagerListener)listener).onSessionStarted(session);
            continue;
         }

         // A cleared weak reference means its listener was collected; it is dropped so later
         // passes skip it.
         references.remove(reference);
      }
   }

   public final void onNegotiateFailed() {
      Logger3.error("SessionController", "negotiate failed");
      // Walks and prunes the listener list the same way as the other callbacks.
      ArrayList references = this.listeners.references;
      Iterator iterator = kotlin.collections.CollectionsKt.toList(references).iterator();
      while (iterator.hasNext()) {
         Reference reference = (WeakReference)iterator.next();
         Object listener = reference.get();
         if (listener != null) {
            // Listeners are not told about a failed negotiation; only stale references are dropped
            SessionManagerListener sessionListener = (SessionManagerListener)listener;
            continue;
         }

         references.remove(reference);
      }

      // Clears the connecting flag before shutting the session down.
      SessionManager manager = this.sessionInfo;
      manager.connecting.set(false);
      manager.shutdownSession();
   }

   public final void onSessionEnded(RemoteSessionBase session, SessionEndReason reason) {
      // The ended event goes to the connection manager before any listener hears about it.
      this.notifyAction(SessionEvent.ACTION_SESSION_ENDED);
      ArrayList references = this.listeners.references;
      Iterator iterator = kotlin.collections.CollectionsKt.toList(references).iterator();
      while (iterator.hasNext()) {
         Reference reference = (WeakReference)iterator.next();
         Object listener = reference.get();
         if (listener != null) {
            ((SessionManagerListener)listener).onSessionEnded(session, reason);
            continue;
         }

         references.remove(reference);
      }
   }

   public final void onConnectionBarrierPassed(RemoteSessionBase session) {
      Logger3.debug("SessionController", "! connection barrier ssa passed !");
      // Listeners learn of the passed barrier through the same onSessionStarted callback that
      // onSessionConnected uses.
      ArrayList references = this.listeners.references;
      Iterator iterator = kotlin.collections.CollectionsKt.toList(references).iterator();
      while (iterator.hasNext()) {
         Reference reference = (WeakReference)iterator.next();
         Object listener = reference.get();
         if (listener != null) {
            ((SessionManagerListener)listener).onSessionStarted(session);
            continue;
         }

         references.remove(reference);
      }
   }

   public final void sendCommand(BCommandNativeImpl cmd) {
      // A null command is silently ignored; any other is queued on the command handler.
      if (cmd != null) {
         this.commandHandler.send(cmd);
      }

   }

   /**
    * Acts on the authentication outcome. Case 1 builds and starts the session, cases 2 and 3
    * report denial, and any other value reports a general error; the last two clear the log flag
    * and call destroy.
    */
   public final void onAuthenticated(AuthStatus result) {
      SessionInfo params = this.sessionParams;
      int sessionId = params.sessionId;
      Logger3.debug("SessionController", "setAuthenticated " + result);
      switch (SessionControllerSwitchMaps.$SwitchMap$app$core$AuthenticationResult[result.ordinal()]) {
         case 1: {
            // For a direct LAN connection, a switch-secret control command goes out before the
            // session is built.
            if (params.directLan) {
               CommandType2 commandType = CommandType2.ControlCommand;
               byte code = SwitchSecretType.SwitchSecret.code;
               BCommandNativeImpl switchSecret = new BCommandNativeImpl(commandType, code);
               switchSecret.setValue(PacketField.TeamViewerSessionID, sessionId);
               NativeNetwork.INSTANCE.send(switchSecret);
            }

            Logger3.debug("SessionController", "create session");
            SessionFactoryDeps deps = SessionFactoryDeps.dependencies;
            RemoteSessionBase session;
            // Without the shared dependencies no session can be built, so session stays null and
            // the controller is destroyed below.
            if (deps != null) {
               Context application = deps.application;
               AppContextHolder holder = (AppContextHolder)deps.accountProvider;
               ComputerAlertsController resources = (ComputerAlertsController)deps.resources;
               RemoteSessionController assistProvider = (RemoteSessionController)deps.assistProvider;
               ComputerConnector callbacks = (ComputerConnector)deps.callbacks;
               ModularSessionType modularType = params.modularSessionType;
               // areEqual also covers a null modular type, which is compared as a null UUID. A
               // Pilot modular type is checked before the connection mode and always becomes an
               // AssistAR handover.
               if (ObjectUtils.areEqual(modularType != null ? modularType.GetUuidString() : null,
                       PilotModularSessionType.GetModularSessionTypeUuidString())) {
                  params.deferredStart = true;
                  session = new NativeSessionHandoverManager(SessionType2.ModularSessionAssistAR, assistProvider, this, callbacks, params);
               } else {
                  ConnectionMode mode = params.connectionMode;
                  // RemoteControl and Filetransfer build their own session classes, RemoteSupport
                  // builds a deferred handover, and any other mode leaves session null.
                  switch (mode) {
                     case RemoteControl: {
                        SharedPreferences preferences = CommonUtils.sharedPreferences;
                        if (preferences == null) {
                           ObjectUtils.throwUninitialized("sharedPreferences");
                           throw null;
                        }

                        preferences.getBoolean("KEY_FORCE_NATIVE_SESSION_RC", false);
                        session = new RemoteControlSession(this, callbacks, (TvClipboard)deps.inputSettings, (EventHub)deps.eventHub, (Settings)deps.settings, application,
                                (SharedPreferences)deps.preferences, (MemoryUseManager)deps.sentry, resources, holder);
                        break;
                     }
                     case Filetransfer: {
                        SharedPreferences preferences = CommonUtils.sharedPreferences;
                        if (preferences == null) {
                           ObjectUtils.throwUninitialized("sharedPreferences");
                           throw null;
                        }

                        preferences.getBoolean("KEY_FORCE_NATIVE_SESSION_FT", false);
                        session = new FileTransferSession(this, callbacks, (EventHub)deps.eventHub, (SharedPreferences)deps.preferences,
                                (Settings)deps.settings, resources, holder, application);
                        break;
                     }
                     case RemoteSupport:
                        params.deferredStart = true;
                        session = new NativeSessionHandoverManager(SessionType2.RemoteSupport, assistProvider, this, callbacks, params);
                        break;
                     default:
                        session = null;
                        break;
                  }
               }
            } else {
               session = null;
            }

            Logger3 logger = Logger3.INSTANCE;
            // A null session from any branch above is logged and leads to destroy.
            if (session == null) {
               Logger3.error("SessionController", "Session creation failed!");
               this.destroy();
            } else {
               Logger3.debug("SessionController", "Session " + params.connectionMode + " created");
               logger.info("SessionController", "dispatchSessionCreated: session=" + session);
               for (SessionLifecycleListener observer : (ArrayList<SessionLifecycleListener>) this.sessionInfo.getListeners()) {
                  observer.getClass();
               }

               // A session that is also a CommandListener takes over command dispatch, and the
               // pre-session listener installed by the constructor is destroyed.
               if (session instanceof CommandListener) {
                  CommandListener sessionListener = (CommandListener)session;
                  BCommandHandler handler = this.commandHandler;
                  CommandListener previousListener = handler.listener;
                  if (previousListener != null && previousListener != sessionListener) {
                     previousListener.destroy();
                  }

                  handler.listener = sessionListener;
               }

               SessionCommandFactory commandFactory = SessionCommands.commandFactory;
               // The start command carries the session id, connection mode, both license values,
               // the direct-LAN flag, timeout, interaction flag, GUID, remote OS code and
               // participant name.
               BCommandNativeImpl startCommand = new VersionedCommand(CommandType2.SessionCommand, (byte)3, (byte)1);
               startCommand.setValue(PacketField.TeamViewerSessionID, sessionId);
               startCommand.setValue(SessionStartParam.ConnectionMode, params.connectionMode.swigValue());
               // Creates the shared license holder the first time it is needed and keeps it in the
               // static instance field.
               LicenseFeatureHolder licenseState = LicenseFeatureHolder.instance;
               if (licenseState == null) {
                  licenseState = new LicenseFeatureHolder((byte)7);
                  LicenseFeatureHolder.instance = licenseState;
               }

               startCommand.setValue(SessionStartParam.RemoteLicense, licenseState.license);
               startCommand.setValue(SessionStartParam.UsedLicense, params.usedLicense);
               startCommand.setFlag(SessionStartParam.IsDirectLANConnection, (byte)(params.directLan ? 1 : 0));
               startCommand.setValue(SessionStartParam.TimeOutSecs, params.timeoutSecs);
               startCommand.setValue(SessionStartParam.AllowToInteract, 1);
               startCommand.setString(SessionStartParam.LocalGUID, params.sessionGuid);
               startCommand.setValue(SessionStartParam.RemoteOSType, params.operatingSystem.code);
               String participantName = this.accountProvider.getParticipantName();
               startCommand.setString(SessionStartParam.OwnParticipantName, participantName);
               NativeNetwork.INSTANCE.send(startCommand);
               // Both handover branches set deferredStart, so they skip startFullSync and only get
               // start(); other sessions get startFullSync first.
               if (!params.deferredStart) {
                  ((SessionController) session).startFullSync();
               }

               session.start();
            }

            this.notifyAction(SessionEvent.SUCCESS_AUTHENTICATION);
            SessionHooks.fallbackHandler.handle(params.sessionKey);
            // The log command is sent only when the parameters require session logging and the
            // account is logged in with logging enabled. Sending it sets sessionLogSent, which
            // later decides the comment event in destroy.
            IAccountAndroid account = BackendContainerAndroid.GetInstance().GetAccount();
            if (account == null) {
               Logger3.error("SessionController", "could not acquire Account");
            } else if (params.isSessionLoggingRequired() && account.IsLoggedIn() && account.IsSessionLoggingEnabled()) {
               logger.info("SessionController", "Creating common logs.");
               SessionCommandFactory logCommandFactory = SessionCommands.commandFactory;
               int logSessionId = params.sessionId;
               BCommandNativeImpl logCommand = new VersionedCommand(CommandType2.SessionCommand, (byte)23, (byte)1);
               logCommand.setValue(PacketField.TeamViewerSessionID, logSessionId);
               logCommand.setValue(SessionFieldType.AccountID, (int)account.GetAccountID());
               logCommand.setValue(SessionFieldType.CompanyID, (int)account.GetCompanyID());
               SessionType sessionType = params.getSessionType();
               // The session type field is optional and left out when getSessionType returns null.
               if (sessionType != null) {
                  logCommand.setValue(SessionFieldType.SessionType, sessionType.code);
               }

               logCommand.setString(SessionFieldType.ParticipantSessionGuid, params.sessionGuid);
               logCommand.setString(SessionFieldType.CurrentUsername, "Android");
               logCommand.setString(SessionFieldType.PartnerBuddyName, params.sessionLabel);
               NativeNetwork.INSTANCE.send(logCommand);
               this.sessionLogSent = true;
               logger.info("SessionController", "Sending logs.");
            }

            EventHub.emit(this.eventHub, EventType.EVENT_SESSION_AUTHENTICATION_SUCCESSFUL);
            return;
         }
         // Clearing the flag before destroy makes destroy emit EVENT_COMMENT_SESSION_ENDED instead
         // of a comment request.
         case 2:
         case 3:
            this.sessionLogSent = false;
            this.notifyAction(SessionEvent.ERROR_AUTHENTICATION_DENIED);
            this.destroy();
            return;
         default:
            // Same teardown as the denial branch, with the outcome logged and reported as a
            // general error.
            this.sessionLogSent = false;
            Logger3.error("SessionController", "authentication error: " + result);
            this.notifyAction(SessionEvent.ERROR_AUTHENTICATION);
            this.destroy();
            return;
      }
   }

   public final void notifyAction(SessionEvent event) {
      // Ordinals 4, 6 and 10 are the connection barrier events
      int ordinal = event.ordinal();
      // The barrier checks only add debug lines; every event, whatever its ordinal, is still
      // forwarded below.
      if (ordinal != 4) {
         if (ordinal != 6) {
            if (ordinal == 10) {
               Logger3.debug("SessionController", "connection barrier abis passed");
            }
         } else {
            Logger3.debug("SessionController", "connection barrier hcc passed");
         }
      } else {
         Logger3.debug("SessionController", "! connection barrier mca passed !");
      }

      // Each event is forwarded to the connection manager with this session's id and a null third
      // argument.
      int sessionId = this.sessionParams.sessionId;
      this.sessionInfo.handleConnectionEvent(sessionId, event, null);
   }
}
