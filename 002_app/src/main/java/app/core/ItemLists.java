/*
 * Pairs two lists; the empty constructor shares Collections.EMPTY_LIST, which throws on add until
 * a field is replaced.
 */
package app.core;

import java.util.Collections;
import java.util.List;

public final class ItemLists {
    public List items;
    public List extras;

    public ItemLists(List items, List extras){
        this.items = items;
        this.extras = extras;
    }

    public ItemLists() {
        this.extras = this.items = Collections.EMPTY_LIST;
    }
}
