/*
 * A failure marker whose string form is always the fixed text Failed.
 */
package app.core;

public class FailureReason {
    @Override
    public String toString() {
        return "Failed";
    }
}
