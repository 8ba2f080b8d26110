/*
 * Base type giving subclasses a single public, mutable int index.
 */
package app.core;

public abstract class AbstractIndexHolder {
    public int index;
}
