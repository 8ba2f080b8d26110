/*
 * Marker interface that adds no members to ContentLambda3.
 */
package app.core;

public interface ContextHolder3 extends ContentLambda3 {
}
