/*
 * Combines ClassDescriptor2 with IntersectionTypeMarker and adds one TypeProjection target.
 */
package app.core;

public interface RemoteSource extends ClassDescriptor2, IntersectionTypeMarker
{
    TypeProjection getTarget();
}
