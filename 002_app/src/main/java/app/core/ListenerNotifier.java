/*
 * Forwards a snapshot change to its listener only while the shared holder's current reference
 * still equals this notifier, so storing a newer notifier there silences older ones.
 */
package app.core;

import androidx.compose.runtime.snapshots.Snapshot;

public final class ListenerNotifier {
   public final ListenerHolder stateRef;
   public final ChangeListener2 listener;

   public final void notifyChanged(Snapshot previousSnapshot, Snapshot newSnapshot) {
      if (ObjectUtils.areEqual((ListenerNotifier) this.stateRef.current.get(), this)) {
         this.listener.onChanged(previousSnapshot, newSnapshot);
      }

   }

   public ListenerNotifier(ListenerHolder state, ChangeListener2 listener) {
      this.stateRef = state;
      this.listener = listener;
   }
}
