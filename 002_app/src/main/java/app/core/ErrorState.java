/*
 * ViewModel that only holds the connection issue passed to it, as cause.
 */
package app.core;

public final class ErrorState extends androidx.lifecycle.ViewModel {
    public final ComputerConnector cause;

    public ErrorState(ComputerConnector connectionIssue) {
        this.cause = connectionIssue;
    }
}
