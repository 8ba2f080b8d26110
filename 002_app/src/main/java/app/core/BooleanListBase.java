/*
 * Abstract random-access list base that leaves setReversed(boolean) to subclasses.
 */
package app.core;

import java.util.RandomAccess;

public abstract class BooleanListBase extends AbstractListBase implements RandomAccess, ListMarker {
    public abstract void setReversed(boolean flag);
}
