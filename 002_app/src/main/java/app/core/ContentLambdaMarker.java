/*
 * Marker interface that adds no members to what ContentLambda3 already declares.
 */
package app.core;

public interface ContentLambdaMarker extends ContentLambda3 {
}
