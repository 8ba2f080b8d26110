/*
 * Stateless singleton marker; any two instances compare equal, share one fixed hash code and print
 * as the class name.
 */
package app.core;

public final class ContinueWithPublicKey {
    public static final ContinueWithPublicKey INSTANCE = new ContinueWithPublicKey();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ContinueWithPublicKey;
    }

    @Override
    public final int hashCode() {
        return -1049528059;
    }

    @Override
    public final String toString() {
        return "ContinueWithPublicKey";
    }
}
