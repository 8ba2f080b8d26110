/*
 * Interface that extends ContentLambda3 and declares no members of its own.
 */
package app.core;

public interface StateMarker extends ContentLambda3
{
}
