/*
 * A snackbar item of Error kind whose message is the generic contact-invitation error string with
 * the email formatted in. Two instances are equal exactly when their emails are equal, and
 * hashCode also depends only on the email, so the two stay consistent.
 */
package app.core;

import android.content.Context;

import com.ixnevan.teamviewer.market.mobile.R;

public final class ContactInvitationError extends BaseSnackbarItem {
    public final String email;

    public ContactInvitationError(String email) {
        super(StatusKind.Error, R.string.contact_invitation_generic_error_snackbar);
        // Rejects a null email with a NullPointerException here, so equals, hashCode and
        // getMessage can dereference it without checks.
        email.getClass();
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactInvitationError)) {
            return false;
        }
        ContactInvitationError contactInvitationError = (ContactInvitationError) obj;
        return ObjectUtils.areEqual(this.email, contactInvitationError.email);
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return "ContactInvitationGenericError(email=" + this.email + ")";
    }

    @Override
    public final String getMessage(Context context) {
        context.getClass();
        String string = context.getString(this.messageRes, this.email);
        string.getClass();
        return string;
    }
}
