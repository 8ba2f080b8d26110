/*
 * Stateless marker value: any two instances are equal, all share one fixed hash code, and each
 * prints as DeleteAccountError; INSTANCE is the shared one.
 */
package app.core;

public final class DeleteAccountFailure {
    public static final DeleteAccountFailure INSTANCE = new DeleteAccountFailure();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof DeleteAccountFailure) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 1257751756;
    }

    @Override
    public final String toString() {
        return "DeleteAccountError";
    }
}
