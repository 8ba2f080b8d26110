/*
 * Bundles thirteen callbacks as one value object: toggleSorting takes no arguments,
 * saveScrollPosition takes two, and the other eleven take one. The full constructor takes the
 * callbacks in a fixed parameter order that differs from the field declaration order. The
 * no-argument constructor fills every slot with a preset callback object. equals, hashCode and
 * toString all walk the fields in that parameter order, so two bundles are equal only when each of
 * their thirteen callbacks is equal.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ServiceQueueScreenUiActions {
   public final Function1 changeSortOrder;
   public final Function1 onAssignSupportSessionToMeClick;
   public final Function1 onConnectSessionClick;
   public final Function1 onDeleteSupportSessionClick;
   public final Function1 onEditSessionClick;
   public final Function1 onSessionClick;
   public final Function1 onSessionMoreActionsClick;
   public final Function1 onSessionMoreActionsDismiss;
   public final Function1 onShareSession;
   public final Function1 onShowSessionDetailsClick;
   public final Function1 onUnassignSupportSessionClick;
   public final Function0 toggleSorting;
   public final kotlin.jvm.functions.Function2 saveScrollPosition;

   /**
    * Callers passing arguments by position must follow this parameter order, not the field order
    * above; toggleSorting comes first and saveScrollPosition comes last.
    */
   public ServiceQueueScreenUiActions(
      Function0 toggleSorting,
      Function1 changeSortOrder,
      Function1 onSessionClick,
      Function1 onConnectSessionClick,
      Function1 onSessionMoreActionsClick,
      Function1 onSessionMoreActionsDismiss,
      Function1 onAssignSupportSessionToMeClick,
      Function1 onUnassignSupportSessionClick,
      Function1 onShowSessionDetailsClick,
      Function1 onEditSessionClick,
      Function1 onShareSession,
      Function1 onDeleteSupportSessionClick,
      kotlin.jvm.functions.Function2 saveScrollPosition
   ) {
      this.toggleSorting = toggleSorting;
      this.changeSortOrder = changeSortOrder;
      this.onSessionClick = onSessionClick;
      this.onConnectSessionClick = onConnectSessionClick;
      this.onSessionMoreActionsClick = onSessionMoreActionsClick;
      this.onSessionMoreActionsDismiss = onSessionMoreActionsDismiss;
      this.onAssignSupportSessionToMeClick = onAssignSupportSessionToMeClick;
      this.onUnassignSupportSessionClick = onUnassignSupportSessionClick;
      this.onShowSessionDetailsClick = onShowSessionDetailsClick;
      this.onEditSessionClick = onEditSessionClick;
      this.onShareSession = onShareSession;
      this.onDeleteSupportSessionClick = onDeleteSupportSessionClick;
      this.saveScrollPosition = saveScrollPosition;
   }

   /**
    * Arguments map by position: ProviderSwitch 27 is toggleSorting, ClickCallback 26 through 29
    * cover changeSortOrder through onSessionMoreActionsClick, ToggleCallback 0 and 1 are
    * onSessionMoreActionsDismiss and onAssignSupportSessionToMeClick, ClickCallback 21 through 25
    * cover onUnassignSupportSessionClick through onDeleteSupportSessionClick, and
    * SemanticsMergeFunction 17 is saveScrollPosition.
    */
   public ServiceQueueScreenUiActions() {
      this(
         new ProviderSwitch((byte) 27),
         new ClickCallback((byte) 26),
         new ClickCallback((byte) 27),
         new ClickCallback((byte) 28),
         new ClickCallback((byte) 29),
         new ToggleCallback((byte) 0),
         new ToggleCallback((byte) 1),
         new ClickCallback((byte) 21),
         new ClickCallback((byte) 22),
         new ClickCallback((byte) 23),
         new ClickCallback((byte) 24),
         new ClickCallback((byte) 25),
         new SemanticsMergeFunction((byte) 17)
      );
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ServiceQueueScreenUiActions)) {
         return false;
      } else {
         ServiceQueueScreenUiActions actions = (ServiceQueueScreenUiActions) other;
         // Each pair is compared with TextLength.equal in parameter order, and the first mismatch
         // returns false.
         if (!TextLength.equal(this.toggleSorting, actions.toggleSorting)) {
            return false;
         } else if (!TextLength.equal(this.changeSortOrder, actions.changeSortOrder)) {
            return false;
         } else if (!TextLength.equal(this.onSessionClick, actions.onSessionClick)) {
            return false;
         } else if (!TextLength.equal(this.onConnectSessionClick, actions.onConnectSessionClick)) {
            return false;
         } else if (!TextLength.equal(this.onSessionMoreActionsClick, actions.onSessionMoreActionsClick)) {
            return false;
         } else if (!TextLength.equal(this.onSessionMoreActionsDismiss, actions.onSessionMoreActionsDismiss)) {
            return false;
         } else if (!TextLength.equal(this.onAssignSupportSessionToMeClick, actions.onAssignSupportSessionToMeClick)) {
            return false;
         } else if (!TextLength.equal(this.onUnassignSupportSessionClick, actions.onUnassignSupportSessionClick)) {
            return false;
         } else if (!TextLength.equal(this.onShowSessionDetailsClick, actions.onShowSessionDetailsClick)) {
            return false;
         } else if (!TextLength.equal(this.onEditSessionClick, actions.onEditSessionClick)) {
            return false;
         } else if (!TextLength.equal(this.onShareSession, actions.onShareSession)) {
            return false;
         } else if (!TextLength.equal(this.onDeleteSupportSessionClick, actions.onDeleteSupportSessionClick)) {
            return false;
         } else {
            return TextLength.equal(this.saveScrollPosition, actions.saveScrollPosition);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the fields in parameter order with multiplier 31, starting from toggleSorting's hash
      // times 31; saveScrollPosition's hash is added last without multiplying.
      int combined = MessageFormatter.combine(
         MessageFormatter.combine(
            MessageFormatter.combine(
               MessageFormatter.combine(
                  MessageFormatter.combine(
                     MessageFormatter.combine(
                        MessageFormatter.combine(
                           MessageFormatter.combine(
                              MessageFormatter.combine(
                                 MessageFormatter.combine(
                                    MessageFormatter.combine(this.toggleSorting.hashCode() * 31, 31, this.changeSortOrder),
                                    31,
                                    this.onSessionClick
                                 ),
                                 31,
                                 this.onConnectSessionClick
                              ),
                              31,
                              this.onSessionMoreActionsClick
                           ),
                           31,
                           this.onSessionMoreActionsDismiss
                        ),
                        31,
                        this.onAssignSupportSessionToMeClick
                     ),
                     31,
                     this.onUnassignSupportSessionClick
                  ),
                  31,
                  this.onShowSessionDetailsClick
               ),
               31,
               this.onEditSessionClick
            ),
            31,
            this.onShareSession
         ),
         31,
         this.onDeleteSupportSessionClick
      );
      // toggleSorting and saveScrollPosition are dereferenced directly here, so they must be
      // non-null for hashCode to return.
      return this.saveScrollPosition.hashCode() + combined;
   }

   @Override
   public String toString() {
      // Produces "ServiceQueueScreenUiActions(toggleSorting=..., ..., saveScrollPosition=...)"
      // with the labels in parameter order.
      StringBuilder builder = new StringBuilder("ServiceQueueScreenUiActions(toggleSorting=");
      builder.append(this.toggleSorting);
      builder.append(", changeSortOrder=");
      builder.append(this.changeSortOrder);
      builder.append(", onSessionClick=");
      // Each appendPairs call appends a value, then the next label, then the next value, then the
      // label after it.
      StringUtils2.appendPairs(builder, this.onSessionClick, ", onConnectSessionClick=", this.onConnectSessionClick, ", onSessionMoreActionsClick=");
      StringUtils2.appendPairs(
         builder, this.onSessionMoreActionsClick, ", onSessionMoreActionsDismiss=", this.onSessionMoreActionsDismiss, ", onAssignSupportSessionToMeClick="
      );
      StringUtils2.appendPairs(
         builder, this.onAssignSupportSessionToMeClick, ", onUnassignSupportSessionClick=", this.onUnassignSupportSessionClick, ", onShowSessionDetailsClick="
      );
      StringUtils2.appendPairs(builder, this.onShowSessionDetailsClick, ", onEditSessionClick=", this.onEditSessionClick, ", onShareSession=");
      StringUtils2.appendPairs(builder, this.onShareSession, ", onDeleteSupportSessionClick=", this.onDeleteSupportSessionClick, ", saveScrollPosition=");
      builder.append(this.saveScrollPosition);
      builder.append(")");
      return builder.toString();
   }
}
