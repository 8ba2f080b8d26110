/*
 * A short Action snackbar item whose equality, hash and displayed text all rest on sessionName
 * alone.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;

public final class ServiceQueueUnassignSuccess extends BaseSnackbarItem {
   public final String sessionName;

   public ServiceQueueUnassignSuccess(String sessionName) {
      super(StatusKind.Action, R.string.service_queue_unassign_success_snackbar, SnackbarDuration.Short);
      this.sessionName = sessionName;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // Equal when identical, or when the other is a ServiceQueueUnassignSuccess whose sessionName
      // ObjectUtils.areEqual accepts; hashCode follows the same single field, giving 0 for a null
      // name.
      if (this != other && (!(other instanceof ServiceQueueUnassignSuccess) || !ObjectUtils.areEqual(this.sessionName, ((ServiceQueueUnassignSuccess)other).sessionName))) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      String name = this.sessionName;
      int hash;
      if (name == null) {
         hash = 0;
      } else {
         hash = name.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "ServiceQueueUnassignSuccess(sessionName=" + this.sessionName + ")";
   }

   @Override
   public final String getMessage(Context context) {
      String name = this.sessionName;
      // Without a name, the session_default_name string stands in, and the result formats the
      // base's messageRes with it as the sole argument.
      if (name == null) {
         name = context.getString(R.string.session_default_name);
      }

      return context.getString(this.messageRes, name);
   }
}
