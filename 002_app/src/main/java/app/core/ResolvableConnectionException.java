/*
 * Exception carrying a connection result; the constructor rejects any result whose error code is
 * zero or that has no resolution.
 */
package app.core;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionOutcome connectionResult;

    public ResolvableConnectionException(ConnectionOutcome result) {
        CollectionUtils4.checkArgument(result.errorCode != 0 && result.resolution != null, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.connectionResult = result;
    }
}
