package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;
import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ConnectionParam;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

/**
 * Session entry for an active remote-control connection; the state is fixed at
 * RemoteControlActive.
 */
public final class RemoteControlSession2 extends SessionInfo {
   public final SessionType sessionType = SessionType.RemoteControlActive;

   public RemoteControlSession2(ConnectionParam param, ConnectionDescriptor connection, int sessionId, AppContextHolder appContext) {
      super(ConnectionMode.RemoteControl, param, connection, sessionId);
      this.appContext = appContext.getAppContext();
      this.actionId = param.getActionId();
      this.timeoutSecs = param.getTimeoutSecs();
      DyngateID destClientId = param.getDestClientId();
      DyngateID id = destClientId.clone();
      this.destClientId = id;
      // Only ever sets the flag; a restricted connection is not written to the history.
      if (connection.restricted) {
         this.restricted = true;
      }
   }

   @Override
   public final SessionType getSessionType() {
      return this.sessionType;
   }

   @Override
   public final boolean isSessionLoggingRequired() {
      ConnectionDescriptor connection = this.connectionDescriptor;
      // Contact sessions and easy-access login data (no password) are reached through the account;
      // any other descriptor is not.
      return connection instanceof ContactSession
            || connection instanceof LoginDataProvider && ((LoginDataProvider) connection).easyAccessDefault;
   }

   @Override
   public final boolean shouldRecordHistory() {
      return !this.restricted;
   }
}
