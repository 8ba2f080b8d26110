/*
 * Reads and writes list-typed fields of message objects by raw field offset through
 * UnsafeAccessor, to freeze a list, merge one message's list into another's, or fetch a writable
 * list. Each method takes the field's offset together with the object that holds it.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public abstract class ListFieldAccessor {
    public static final ArrayListFactory arrayListFactory = new ArrayListFactory();
    public static final ImmutableListFactory immutableListFactory = new ImmutableListFactory();

    public void makeImmutable(long offset, Object message) {
        final List list = (List)UnsafeAccessor.getObject(offset, message);
        List result;
        if(list instanceof ItemListView) {
            result = ((ItemListView)list).copy();
        }
        else if(ArrayListFactory.unmodifiableListClass.isAssignableFrom(list.getClass())) {
            return;
        }
        else {
            // A list that is both mutable-marked and indexed is frozen in place by clearing its
            // flag, so nothing is written back to the field.
            if(list instanceof MutableListMarker && list instanceof IndexedList) {
                final LockableList lockable = (LockableList)list;
                if(lockable.mutable) {
                    lockable.mutable = false;
                }
                return;
            }

            result = Collections.unmodifiableList(list);
        }

        UnsafeAccessor.putObject(offset, message, result);
    }

    /**
     * When the target's list is empty, the target field is set to the source's own list object, so
     * both messages then share one list instance.
     */
    public void mergeLists(MessageInstance target, Object source, long offset) {
        final List other = (List)UnsafeAccessor.getObject(offset, source);
        final List mine = ArrayListFactory.getMutableList(other.size(), offset, target);
        final int size = mine.size();
        final int otherSize = other.size();
        if(size > 0 && otherSize > 0) {
            mine.addAll(other);
        }

        UnsafeAccessor.putObject(offset, target, size > 0 ? mine : other);
    }

    public List mutableListAt(long offset, Object message) {
        return ArrayListFactory.getMutableList(10, offset, message);
    }
}
