/*
 * Handles a press on the more-actions control of one support session, choosing what happens by the
 * kind byte set in the constructor. Kinds 0 and 1 set the shared expanded state to true, pass the
 * session to the actions' onSessionMoreActionsClick, and report OnServiceQueueMoreActionsClicked
 * through StatisticsReporter. Kind 2, and any other value, sets the expanded state to false and
 * passes the session to onSessionMoreActionsDismiss. Every path returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import com.ixnevan.apidefinitions.supportsessions.models.SupportSession;
import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;


public final class SessionMoreActionsTask implements Function0 {
   public final byte kind;
   public final ServiceQueueScreenUiActions actions;
   public final SupportSession session;
   public final MutableState expandedState;

   public SessionMoreActionsTask(ServiceQueueScreenUiActions actions, SupportSession session, MutableState expandedState, byte kind) {
      this.kind = kind;
      this.actions = actions;
      this.session = session;
      this.expandedState = expandedState;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      SentinelMarker result = SentinelMarker.INSTANCE;
      MutableState expandedState = this.expandedState;
      SupportSession session = this.session;
      ServiceQueueScreenUiActions actions = this.actions;
      // Values outside 0 to 2 fall to default, which acts like kind 2; a kind of 5, for example,
      // collapses the menu and dismisses.
      switch (kind) {
         case 0:
            // The state is changed before the callback runs and before the statistic is reported.
            expandedState.setValue(true);
            actions.onSessionMoreActionsClick.invoke(session);
            IStatisticsHandler handler = StatisticsReporter.statisticsHandler;
            ServiceQueueStatistic statistic = ServiceQueueStatistic.OnServiceQueueMoreActionsClicked;
            // Only the opening paths report a statistic; the dismiss paths below report nothing.
            StatisticsReporter.report(statistic);
            return result;
         case 1:
            expandedState.setValue(true);
            actions.onSessionMoreActionsClick.invoke(session);
            handler = StatisticsReporter.statisticsHandler;
            statistic = ServiceQueueStatistic.OnServiceQueueMoreActionsClicked;
            StatisticsReporter.report(statistic);
            return result;
         case 2:
            expandedState.setValue(false);
            actions.onSessionMoreActionsDismiss.invoke(session);
            return result;
         default:
            expandedState.setValue(false);
            actions.onSessionMoreActionsDismiss.invoke(session);
            return result;
      }
   }
}
