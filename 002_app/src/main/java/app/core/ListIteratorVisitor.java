/*
 * Single-method callback that is handed a ListIterator to act on.
 */
package app.core;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void visit(ListIterator listIterator);
}
