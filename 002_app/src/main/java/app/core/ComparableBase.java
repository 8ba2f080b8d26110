/*
 * Abstract base that declares raw Comparable and leaves compareTo to subclasses.
 */
package app.core;

public abstract class ComparableBase implements Comparable {
}
