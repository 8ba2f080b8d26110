/*
 * Presents either the groups of a regex match (kind 0) or an existing list (kind 1) as a read-only
 * list, with every operation switching on kind.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WrappedReadOnlyList extends AbstractEnumList {
    public final Object source;
    public final byte kind;

    public WrappedReadOnlyList(List list) {
        super(0);
        this.kind =  1;
        // getClass rejects a null list with NullPointerException.
        list.getClass();
        this.source = (list);
    }

    public WrappedReadOnlyList(RegexMatch match) {
        super(0);
        this.kind =  0;
        this.source = (match);
    }

    @Override
    public final int getSize() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                // groupCount excludes the whole match, so one is added. For example, a pattern
                // with two groups gives size 3, with index 0 being the full match.
                return ((RegexMatch) obj).matcher.groupCount() + 1;
        }
        return ((List) obj).size();
    }

    @Override
    public ListIterator listIterator(int i) {
        switch (this.kind) {
            case 1:
                // List sources iterate through WrappedListIterator starting at index i; match
                // sources use the inherited iterator.
                return new WrappedListIterator(this, i);
        }
        return super.listIterator(i);
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // Match entries are all strings, so a non-String argument returns false here
                // without scanning. indexOf and lastIndexOf likewise return -1.
                if (obj instanceof String) {
                    return super.contains((String) obj);
                }
                return false;
        }
        return super.contains(obj);
    }

    @Override
    public final Object get(int i) {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                String group = ((RegexMatch) obj).matcher.group(i);
                // A group that took no part in the match yields null from the matcher and is
                // returned as an empty string.
                return group == null ? "" : group;
        }
        // For a list source, the index passes through CollectionUtils.mapIndex before the lookup.
        return ((List) obj).get(CollectionUtils.mapIndex(i, this));
    }

    @Override
    public int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof String) {
                    return super.indexOf((String) obj);
                }
                return -1;
        }
        return super.indexOf(obj);
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 1:
                return new WrappedListIterator(this, 0);
        }
        return super.iterator();
    }

    @Override
    public int lastIndexOf(Object obj) {
        switch (this.kind) {
            case 0:
                if (obj instanceof String) {
                    return super.lastIndexOf((String) obj);
                }
                return -1;
        }
        return super.lastIndexOf(obj);
    }

    @Override
    public ListIterator listIterator() {
        switch (this.kind) {
            case 1:
                return new WrappedListIterator(this, 0);
        }
        return super.listIterator();
    }
}
