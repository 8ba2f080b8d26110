/*
 * A single snackbar message for a copied session link: an action-kind item with short duration and
 * the session_copy_link text.
 */
package app.core;

import com.ixnevan.teamviewer.market.mobile.R;

public final class ServiceQueueSessionLinkCopied extends BaseSnackbarItem {
    public static final ServiceQueueSessionLinkCopied SESSION_LINK_COPIED = new ServiceQueueSessionLinkCopied(
            StatusKind.Action,
            R.string.session_copy_link,
            SnackbarDuration.Short
    );

    /**
     * Equality depends on type alone, so any two instances are equal, which is consistent with the
     * fixed hash code below.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ServiceQueueSessionLinkCopied;
    }

    @Override
    public int hashCode() {
        return -1341200128;
    }

    @Override
    public String toString() {
        return "ServiceQueueSessionLinkCopied";
    }

    public ServiceQueueSessionLinkCopied(StatusKind kind, int textResId, SnackbarDuration duration) {
        super(kind, textResId, duration);
    }
}
