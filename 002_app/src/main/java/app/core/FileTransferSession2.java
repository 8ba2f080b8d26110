/*
 * Session record for file-transfer connections. The constructor passes the Filetransfer mode to
 * the superclass, then copies the action id, the timeout, a cloned destination client id and the
 * app context onto inherited fields. The type getter always reports FileTransferActive, and
 * history recording is always on, because both backing fields are fixed in the constructor.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvpartnerlistconnection.ConnectionParam;
import com.ixnevan.teamviewerlib.swig.tvsessionprotocol.ConnectionMode;

public final class FileTransferSession2 extends SessionInfo {
   public final SessionType activeType;
   public final boolean resumable;

   public FileTransferSession2(ConnectionParam params, FileTransferSessionParams sessionParams, int id, AppContextHolder contextHolder) {
      super(ConnectionMode.Filetransfer, params, sessionParams, id);
      this.activeType = SessionType.FileTransferActive;
      this.resumable = true;
      this.appContext = contextHolder.getAppContext();
      this.actionId = params.getActionId();
      this.timeoutSecs = params.getTimeoutSecs();
      this.destClientId = params.getDestClientId().clone();
      // The descriptor's flag is only ever copied when set (the same step as in the
      // remote-control kind); otherwise the superclass value stays.
      if(sessionParams.restricted) {
         this.restricted = true;
      }

   }

   @Override
   public final SessionType getSessionType() {
      return this.activeType;
   }

   @Override
   public final boolean shouldRecordHistory() {
      return this.resumable;
   }
}
