package app.core;

/**
 * A step decision of the outgoing login (OutgoingLoginController): After BYOC, the login waits for the partner's passive authentication result.
 * Stateless singleton; equality depends only on type, so all instances are equal (as
 * ContinueWithPublicKey).
 */
public final class WaitForPassiveAuth {
    public static final WaitForPassiveAuth INSTANCE = new WaitForPassiveAuth();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof WaitForPassiveAuth;
    }

    @Override
    public final int hashCode() {
        return "WaitForPassiveAuth".hashCode();
    }

    @Override
    public final String toString() {
        return "WaitForPassiveAuth";
    }
}
