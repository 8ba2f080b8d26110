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
      this.contextId = appContext.getContextId();
      this.actionId = param.getActionId();
      this.timeoutSecs = param.getTimeoutSecs();
      DyngateID destClientId = param.getDestClientId();
      DyngateID id = destClientId.clone();
      this.destClientId = id;
      // Only ever sets the flag; a restricted connection makes isActive return false.
      if (connection.restricted) {
         this.restricted = true;
      }
   }

   @Override
   public final SessionType getState() {
      return this.sessionType;
   }

   @Override
   public final boolean isPartnerSession() {
      ConnectionDescriptor connection = this.connectionDescriptor;
      // Any other descriptor type, or login data that needs a password, is not a partner session.
      return connection instanceof ContactSession
            || connection instanceof SessionLoginData && !((SessionLoginData) connection).passwordRequired;
   }

   @Override
   public final boolean isActive() {
      return !this.restricted;
   }
}
