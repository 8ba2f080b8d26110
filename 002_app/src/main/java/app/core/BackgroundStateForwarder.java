/*
 * Receives a FirebaseApp's background-state changes and passes each new flag, together with the
 * stored app, to a static FirebaseApp method.
 */
package app.core;

import com.google.firebase.FirebaseApp;

public final class BackgroundStateForwarder implements FirebaseApp.BackgroundStateChangeListener {
   public final FirebaseApp app;

   public BackgroundStateForwarder(FirebaseApp app) {
      this.app = app;
   }

   @Override
   public final void onBackgroundStateChanged(boolean background) {
      FirebaseApp.a(this.app, background);
   }
}
