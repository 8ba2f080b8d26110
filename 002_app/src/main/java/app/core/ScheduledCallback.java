/*
 * Zero-argument function that switches on its kind byte, invokes the stored one-argument callback
 * with a fixed value for that kind, and always returns the unit marker. Kinds 2 and 10 also report
 * a statistics event.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.statistics.IStatisticsHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScheduledCallback implements Function0 {
   public final byte kind;
   public final Function1 callback;

   public ScheduledCallback(Function1 handler, byte kind) {
      this.kind = kind;
      this.callback = handler;
   }

   @Override
   public final Object invoke() {
      // Several kinds share a value: 3 and 5 pass DefaultAction, 4 and 6 ToggleEditDeviceAction, 9
      // and 11 FALSE, 7 and 13 an empty string, and 12, 14 and 15 null. Any kind outside 0 to 15,
      // for example 16 or a negative byte, gets a fresh CallbackArgument.
      switch(this.kind) {
      case 0:
         this.callback.invoke(ClosePanelAction.INSTANCE);
         return SentinelMarker.INSTANCE;
      case 1:
         this.callback.invoke(SaveContactChanges.INSTANCE);
         return SentinelMarker.INSTANCE;
      case 2: {
         IStatisticsHandler statisticsHandler = StatisticsReporter.statisticsHandler;
         // Kind 2 reports CANCELLED before invoking the callback, while kind 10 reports TOGGLE_ON
         // after it. If the callback throws, kind 2 has already reported and kind 10 has not.
         StatisticsReporter.report(SessionEventType.CANCELLED);
         this.callback.invoke(CancelAction.INSTANCE);
         return SentinelMarker.INSTANCE;
      }
      case 3:
         this.callback.invoke(DefaultAction.INSTANCE);
         return SentinelMarker.INSTANCE;
      case 4:
         this.callback.invoke(ToggleEditDeviceAction.INSTANCE);
         return SentinelMarker.INSTANCE;
      case 5:
         this.callback.invoke(DefaultAction.INSTANCE);
         return SentinelMarker.INSTANCE;
      case 6:
         this.callback.invoke(ToggleEditDeviceAction.INSTANCE);
         return SentinelMarker.INSTANCE;
      case 7:
         this.callback.invoke("");
         return SentinelMarker.INSTANCE;
      case 8:
         this.callback.invoke(EmptyResult.INSTANCE);
         return SentinelMarker.INSTANCE;
      case 9:
         this.callback.invoke(Boolean.FALSE);
         return SentinelMarker.INSTANCE;
      case 10: {
         this.callback.invoke(Boolean.TRUE);
         IStatisticsHandler statisticsHandler = StatisticsReporter.statisticsHandler;
         StatisticsReporter.report(StatisticsEvent4.TOGGLE_ON);
         return SentinelMarker.INSTANCE;
      }
      case 11:
         this.callback.invoke(Boolean.FALSE);
         return SentinelMarker.INSTANCE;
      case 12:
         this.callback.invoke((Object)null);
         return SentinelMarker.INSTANCE;
      case 13:
         this.callback.invoke("");
         return SentinelMarker.INSTANCE;
      case 14:
         this.callback.invoke((Object)null);
         return SentinelMarker.INSTANCE;
      case 15:
         this.callback.invoke((Object)null);
         return SentinelMarker.INSTANCE;
      default:
         this.callback.invoke(new CallbackArgument((byte) 15));
         return SentinelMarker.INSTANCE;
      }
   }
}
