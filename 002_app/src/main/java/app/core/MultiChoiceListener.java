/*
 * Records checkbox toggles from a multi-select dialog in its owner fragment. Checking adds the
 * entry value's string to newValues, and unchecking removes it.
 */
package app.core;

import android.content.DialogInterface;

import java.util.HashSet;

public final class MultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
   public final MultiSelectDialogFragment owner;

   public MultiChoiceListener(MultiSelectDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which, boolean isChecked) {
      boolean changed = this.owner.preferenceChanged;
      HashSet values = this.owner.newValues;
      if(isChecked) {
         // preferenceChanged is ORed with whether the set actually changed, so it stays true once
         // set. Checking a value that is already present leaves the flag unchanged.
         this.owner.preferenceChanged = values.add(this.owner.entryValues[which].toString()) | changed;
      } else {
         this.owner.preferenceChanged = values.remove(this.owner.entryValues[which].toString()) | changed;
      }

   }
}
