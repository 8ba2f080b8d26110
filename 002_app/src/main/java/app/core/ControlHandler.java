/*
 * Marker interface that adds nothing beyond what ContentLambda3 declares.
 */
package app.core;

public interface ControlHandler extends ContentLambda3 {
}
