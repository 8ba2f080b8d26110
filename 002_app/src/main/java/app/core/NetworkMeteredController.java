/*
 * Accepts a work spec only when its constraints ask for a metered network. The static block
 * registers a log tag for this class.
 */
package app.core;

public final class NetworkMeteredController extends FlowFilterBase {
   static {
      Logger2.createTag("NetworkMeteredCtrlr");
   }

   public NetworkMeteredController(NetworkStateTracker tracker) {
      super(tracker);
   }

   @Override
   public final boolean accepts(Source spec) {
      boolean metered;
      if (spec.constraints.networkType == NetworkType2.METERED) {
         metered = true;
      } else {
         metered = false;
      }

      return metered;
   }
}
