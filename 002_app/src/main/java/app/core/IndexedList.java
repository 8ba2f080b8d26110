/*
 * Random-access List that adds sliceFrom, which returns an IndexedList starting at a given index.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {

    IndexedList sliceFrom(int fromIndex);
}
