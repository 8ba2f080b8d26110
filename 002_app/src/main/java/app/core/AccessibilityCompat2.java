/*
 * Static helpers that reset two Notification.Action.Builder hints to 0 and fill an
 * AccessibilityEvent's text change types from entries in a node's config map.
 */
package app.core;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

import app.core.eu6;
import app.core.ju6;
import app.core.ou6;
import app.core.pn3;
import app.core.q08;
import app.core.ru6;

public abstract class AccessibilityCompat2 {
   public static void resetEmphasisHint(Notification.Action.Builder builder) {
      builder.setEmphasisHint(0);
   }

   public static void resetStyleHint(Notification.Action.Builder builder) {
      builder.setStyleHint(0);
   }

   public static final void updateTextChangeTypes(ju6 node, AccessibilityEvent event) {
      eu6 config = node.d;
      ru6 suggestionKey = ou6.M;
      Object suggestionValue = config.m.g(suggestionKey);
      pn3 suggestion = (pn3)(suggestionValue == null ? null : suggestionValue);
      ru6 selectionKey = ou6.I;
      Object selectionValue = config.m.g(selectionKey);
      int changeTypes;
      if ((q08)(selectionValue != null ? selectionValue : null) != null) {
         changeTypes = 1;
      } else {
         changeTypes = 0;
      }

      if (suggestion != null && suggestion.b) {
         changeTypes |= 4;
      }

      event.setTextChangeTypes((suggestion != null && suggestion.a ? changeTypes | 2 : changeTypes) | event.getTextChangeTypes());
   }
}
