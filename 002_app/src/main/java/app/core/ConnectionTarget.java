/*
 * Describes a connection target that also carries a DyngateID and a normalized form of the
 * destination, which is used in validity checks.
 */
package app.core;

import com.ixnevan.teamviewerlib.swig.tvdyngateid.DyngateID;

public final class ConnectionTarget extends ConnectionDescriptor {
    public final DyngateID dyngateId;
    public final String normalizedId;

    public ConnectionTarget(String destination, String password, DyngateID dyngateId) {
        super(destination, password);
        this.dyngateId = dyngateId;
        // Adds a leading "s" unless one is there already (case-sensitive), then removes every "-".
        // For example, "123-456-789" becomes "s123456789".
        String normalized = kotlin.text.StringsKt.replace(!kotlin.text.StringsKt.startsWith(destination, "s", false) ? "s".concat(destination) : destination, "-", "", false);
        // Keeps the normalized form only if it is 9 to 11 characters long, otherwise falls back to
        // the raw destination. For example, "12345" gives "s12345" with length 6, so normalizedId
        // is "12345".
        this.normalizedId = 9 <= normalized.length() && normalized.length() < 12 ? normalized : destination;
    }

    @Override // app.core.ConnectionDescriptor
    public final boolean isValid() {
        // normalizedId is empty only for an empty destination, because "s" alone has length 1 and
        // falls back to "".
        return this.normalizedId.length() > 0 && super.isValid();
    }
}
