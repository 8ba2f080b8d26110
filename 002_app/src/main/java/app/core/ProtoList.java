/*
 * Random-access list that can copy itself into a new list with a given capacity.
 */
package app.core;

import java.util.List;
import java.util.RandomAccess;

public interface ProtoList extends List, RandomAccess {
    ProtoList copyWithCapacity(int capacity);
}
