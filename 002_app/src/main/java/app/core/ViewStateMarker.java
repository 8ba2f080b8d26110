/*
 * Marker interface that adds no members to ContentLambda3, only a distinct type.
 */
package app.core;

public interface ViewStateMarker extends ContentLambda3 {

}
