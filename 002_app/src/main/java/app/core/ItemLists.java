package app.core;

import java.util.Collections;
import java.util.List;

public final class ItemLists {
    public List items;
    public List extras;

    public ItemLists(List list, List list2){
        this.items = list;
        this.extras = list2;
    }

    public ItemLists() {
        this.extras = this.items = Collections.EMPTY_LIST;
    }
}
