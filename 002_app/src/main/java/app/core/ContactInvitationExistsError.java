/*
 * Error-status snackbar item for an invitation to a contact that already exists, carrying the
 * invited email. The email alone decides equality and hashing, and it is also filled into the
 * shown message.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;

public final class ContactInvitationExistsError extends BaseSnackbarItem {
   public final String email;

   public ContactInvitationExistsError(String email) {
      super(StatusKind.Error, R.string.contact_invitation_already_exists_error_snackbar);
      this.email = email;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ContactInvitationExistsError)) {
         return false;
      }
      ContactInvitationExistsError error = (ContactInvitationExistsError) other;
      if (!ObjectUtils.areEqual(this.email, error.email)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Matches equals, since both use only the email; the email must not be null here, or
      // hashCode throws NullPointerException.
      return this.email.hashCode();
   }

   @Override
   public final String toString() {
      return "ContactInvitationAlreadyExistsError(email=" + this.email + ")";
   }

   @Override
   public final String getMessage(Context context) {
      String message = context.getString(this.messageRes, this.email);
      return message;
   }
}
