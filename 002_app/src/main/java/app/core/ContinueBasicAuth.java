package app.core;

/**
 * A step decision of the outgoing login (OutgoingLoginController): The login goes on with the basic authentication (password challenge or SRP) after the BYOC check.
 * Stateless singleton; equality depends only on type, so all instances are equal (as
 * ContinueWithPublicKey).
 */
public final class ContinueBasicAuth {
    public static final ContinueBasicAuth INSTANCE = new ContinueBasicAuth();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ContinueBasicAuth;
    }

    @Override
    public final int hashCode() {
        return "ContinueBasicAuth".hashCode();
    }

    @Override
    public final String toString() {
        return "ContinueBasicAuth";
    }
}
