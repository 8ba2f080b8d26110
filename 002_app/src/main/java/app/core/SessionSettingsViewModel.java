/*
 * Backs the session settings screen. At construction it loads the session title, unless the
 * session is already closed, and registers listeners for low-memory and session-shutdown events on
 * the event hub; onCleared unregisters both. Failures to register or unregister are only logged
 * under tag. The title reaches the main thread through a posted UiTask2.
 */
package app.core;

import android.content.res.Resources;

import com.ixnevan.remotecontrolviewlib.activity.SessionSettingsActivity;
import com.ixnevan.teamviewerlib.event.EventHub;
import com.ixnevan.teamviewerlib.swig.tvshared.EventType;

public final class SessionSettingsViewModel extends CloseableHolder {
   public final SessionEventListener2 sessionEndListener;
   public final SessionManager sessionContext;
   public SessionSettingsActivity activity;
   public final String tag;
   public boolean sessionEnded;
   public final MemoryUseManager telemetry;
   public final Resources resources;
   public final SessionEventListener2 lowMemoryListener;
   public final EventHub eventHub;

   @Override
   public final void onCleared() {
      if (!this.eventHub.unregisterEventListener(this.lowMemoryListener)) {
         Logger3.error(this.tag, "unregister OnLowMemory event failed");
      }

      if (!this.eventHub.unregisterEventListener(this.sessionEndListener)) {
         Logger3.error(this.tag, "unregister OnSessionEnd event failed");
      }

   }

   public final void loadSessionTitle() {
      RemoteSessionBase session = this.sessionContext.transport;
      SessionInfo info;
      String title;
      // A missing transport, missing session info or null title all end up as an empty string.
      if (session != null && (info = session.getSessionInfo()) != null) {
         title = UiHelpers.getSessionTitle(info);
      } else {
         title = null;
      }

      String text = title == null ? "" : title;
      // The title is posted to the main dispatcher rather than applied on the calling thread.
      MainDispatcher.MAIN.post(new UiTask2(this, text, (byte) 11));
   }

   public SessionSettingsViewModel(Resources resources, EventHub eventHub, MemoryUseManager telemetry, SessionManager sessionContext) {
      super();
      // Fails with NullPointerException when eventHub or telemetry is null.
      eventHub.getClass();
      telemetry.getClass();
      this.resources = resources;
      this.eventHub = eventHub;
      this.telemetry = telemetry;
      this.sessionContext = sessionContext;
      this.tag = "SessionSettingsActivityViewModel";
      // Both listeners are kept in fields, so onCleared can unregister the same objects that were
      // registered.
      this.sessionEndListener = new SessionEventListener2(this, (byte) 0);
      this.lowMemoryListener = new SessionEventListener2(this, (byte) 1);
      // sessionContext must be a SessionManagerImpl; when its sessionClosed flag is set, no title
      // is loaded.
      if (!((SessionManagerImpl) sessionContext).sessionClosed.get()) {
         this.loadSessionTitle();
      }

      boolean registered = this.eventHub.registerEventListener(EventType.EVENT_LOW_ON_MEMORY, this.lowMemoryListener);
      if (!registered) {
         Logger3.error(this.tag, "register OnLowMemory event failed");
      }

      registered = this.eventHub.registerEventListener(EventType.EVENT_SESSION_SHUTDOWN, this.sessionEndListener);
      if (!registered) {
         Logger3.error(this.tag, "register OnSessionEnd event failed");
      }

   }
}
