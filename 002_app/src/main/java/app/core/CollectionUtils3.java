/*
 * Static list helpers: bulk add from any Iterable, in-place removal by predicate, and removal of
 * the last element, which either fails or yields null when the list is empty.
 */
package app.core;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class CollectionUtils3 extends CollectionUtilsBase
{
    public static void addAllItems(final Collection collection, final Iterable iterable) {
        collection.getClass();
        iterable.getClass();
        // A Collection goes through addAll in one call. Other iterables are copied element by
        // element in iteration order.
        if (iterable instanceof Collection) {
            collection.addAll((Collection)iterable);
        }
        else {
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                collection.add(iterator.next());
            }
        }
    }
    
    /**
     * Compacts the list in one pass: kept elements slide down to index n, then the leftover tail
     * is cut from the end, so nothing has to shift. Example: [a,b,c,d] with b removed keeps a at
     * 0, moves c to 1 and d to 2, then removes index 3. The predicate runs once per element, in
     * order. An empty list is left untouched.
     */
    public static void removeIf(final ArrayList list, final Function1 function1) {
        list.getClass();
        final int size = list.size();
        int j = 0;
        if (size - 1 >= 0) {
            int k = 0;
            int n = 0;
            int n3;
            while (true) {
                final int n2 = k + 1;
                final Object value = list.get(k);
                // keep the element by moving it down to the next free slot
                if (!(boolean)function1.invoke(value)) {
                    if (n != k) {
                        list.set(n, value);
                    }
                    n3 = n + 1;
                }
                else {
                    n3 = n;
                }
                if (n2 > size - 1) {
                    break;
                }
                k = n2;
                n = n3;
            }
            j = n3;
        }
        if (j < list.size()) {
            for (int l = list.size() - 1; l >= j; --l) {
                list.remove(l);
            }
        }
    }
    
    public static Object removeLast(final List list) {
        list.getClass();
        if (list.isEmpty()) {
            // The empty case goes to ErrorReporter.fail. null is returned only if that call comes
            // back.
            ErrorReporter.fail("List is empty.");
            return null;
        }
        return list.remove(list.size() - 1);
    }
    
    public static Object removeLastOrNull(final AbstractList list) {
        list.getClass();
        Object o;
        if (list.isEmpty()) {
            o = null;
        }
        else {
            o = list.remove(list.size() - 1);
        }
        return o;
    }
}
