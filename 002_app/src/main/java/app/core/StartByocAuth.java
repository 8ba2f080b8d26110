package app.core;

/**
 * A step decision of the outgoing login (OutgoingLoginController): The login starts the bring-your-own-certificate authentication (remote feature 14).
 * Stateless singleton; equality depends only on type, so all instances are equal (as
 * ContinueWithPublicKey).
 */
public final class StartByocAuth {
    public static final StartByocAuth INSTANCE = new StartByocAuth();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StartByocAuth;
    }

    @Override
    public final int hashCode() {
        return "StartByocAuth".hashCode();
    }

    @Override
    public final String toString() {
        return "StartByocAuth";
    }
}
