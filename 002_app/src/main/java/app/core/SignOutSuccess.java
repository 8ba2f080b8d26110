/*
 * Singleton result value; any SignOutSuccess equals any other, with a fixed hash and name.
 */
package app.core;

public final class SignOutSuccess
        extends ObjectUtils {
    public static final SignOutSuccess INSTANCE = new SignOutSuccess();

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        // The default constructor is public, and any further instances still compare equal to
        // INSTANCE.
        if (!(object instanceof SignOutSuccess)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1614311144;
    }

    @Override
    public final String toString() {
        return "SignOutSuccess";
    }
}
