/*
 * Combines List with the RandomAccess marker, promising fast indexed access.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
}
