/*
 * Combines the ClassesHolder and ClassesMarker contracts into one interface and adds no members of
 * its own.
 */
package app.core;

public interface CompositeHandler extends ClassesHolder, ClassesMarker {
}
