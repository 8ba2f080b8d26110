/*
 * Value object that bundles a dismiss callback, an optional search selection, a navigation
 * callback and a details-open callback, and hands them on as one ClickDetailsActions. Equality,
 * hash and text form are each built from the same four fields in declaration order.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.lq3;

public final class ClickAndOpenDetails implements ClickDetailsActions {
   public final Function0 onDismissDetails;
   public final ContactItemBase searchSelection;
   public final Function1 onRequestNavigation;
   public final Function1 onOpenDetailsClick;

   public ClickAndOpenDetails(Function0 onDismissDetails, ContactItemBase searchSelection, Function1 onRequestNavigation, Function1 onOpenDetailsClick) {
      super();
      this.onDismissDetails = onDismissDetails;
      this.searchSelection = searchSelection;
      this.onRequestNavigation = onRequestNavigation;
      this.onOpenDetailsClick = onOpenDetailsClick;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ClickAndOpenDetails)) {
         return false;
      } else {
         ClickAndOpenDetails details = (ClickAndOpenDetails)other;
         // Fields are checked in declaration order through lq3.o, and the first mismatch ends the
         // check with false.
         if(!lq3.o(this.onDismissDetails, details.onDismissDetails)) {
            return false;
         } else if(!lq3.o(this.searchSelection, details.searchSelection)) {
            return false;
         } else if(!lq3.o(this.onRequestNavigation, details.onRequestNavigation)) {
            return false;
         } else if(!lq3.o(this.onOpenDetailsClick, details.onOpenDetailsClick)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Only searchSelection may be null here, and it hashes to 0. The three callbacks are
      // dereferenced directly, so hashCode requires all three to be non-null.
      int dismissHash = this.onDismissDetails.hashCode();
      int selectionHash;
      if(this.searchSelection == null) {
         selectionHash = 0;
      } else {
         selectionHash = this.searchSelection.hashCode();
      }

      // The partial hash has already been multiplied by 31 twice. It goes to combineHash together
      // with onRequestNavigation, and the last callback's hash is added unscaled.
      return MessageFormatter.combineHash((dismissHash * 31 + selectionHash) * 31, 31, this.onRequestNavigation) + this.onOpenDetailsClick.hashCode();
   }

   @Override
   public String toString() {
      return "ClickAndOpenDetails(onDismissDetails=" + this.onDismissDetails + ", searchSelection=" + this.searchSelection + ", onRequestNavigation=" + this.onRequestNavigation + ", onOpenDetailsClick=" + this.onOpenDetailsClick + ")";
   }
}
