package app.core;

/**
 * A step decision of the outgoing login (OutgoingLoginController): After BYOC, the login goes on with the RAApi SRP authentication (remote feature 9).
 * Stateless singleton; equality depends only on type, so all instances are equal (as
 * ContinueWithPublicKey).
 */
public final class ContinueWithRaApi {
    public static final ContinueWithRaApi INSTANCE = new ContinueWithRaApi();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof ContinueWithRaApi;
    }

    @Override
    public final int hashCode() {
        return "ContinueWithRaApi".hashCode();
    }

    @Override
    public final String toString() {
        return "ContinueWithRaApi";
    }
}
