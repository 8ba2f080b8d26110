/*
 * Runs one of three click handlers for a search screen, chosen by id, and reports a statistics
 * event first for ids 0 and 1. A handler runs only when the state has a selection, and it receives
 * that selection; invoke returns SentinelMarker.INSTANCE in every case.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;

public final class StatisticsCallback implements Function0 {
   public final byte $id;
   public final SearchUiState $state;
   public final SearchScreenActions $actions;

   public StatisticsCallback(SearchUiState state, SearchScreenActions actions, byte id) {
      super();
      this.$id = id;
      this.$state = state;
      this.$actions = actions;
   }

   @Override
   public final Object invoke() {
      byte id = this.$id;
      SentinelMarker unit = SentinelMarker.INSTANCE;
      SearchScreenActions actions = this.$actions;
      SearchUiState state = this.$state;
      switch(id) {
      case 0:
         IStatisticsHandler handler = StatisticsReporter.handler;
         // The event is reported before the selection check, so it is recorded even when nothing
         // is selected and no handler runs.
         StatisticsReporter.report(SessionEvent2.OnRemoteControl);
         state = this.$state;
         if (state.selection != null) {
            actions.onRemoteControlClick.invoke(state.selection);
         }
         break;
      case 1:
         IStatisticsHandler reportHandler = StatisticsReporter.handler;
         StatisticsReporter.report(SessionEvent2.OnFileTransfer);
         state = this.$state;
         if (state.selection != null) {
            actions.onFileTransferClick.invoke(state.selection);
         }
         break;
      // Any id other than 0 or 1 calls the remote-control handler as id 0 does, but reports no
      // statistics event.
      default:
         if (state.selection != null) {
            actions.onRemoteControlClick.invoke(state.selection);
         }
      }

      return unit;
   }
}
