package app.core;

/**
 * A step decision of the outgoing login (OutgoingLoginController.handleAuthMethodLogin): the BYOC
 * rules deny the login; message says why (it is logged and the login reports AuthDenied). Equality
 * and hash use only message, as FailureResult.
 */
public final class DeniedResult {
    public final String message;

    public DeniedResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeniedResult) && this.message.equals(((DeniedResult) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return "Denied(logMessage=" + this.message + ")";
    }
}
