/*
 * Base view model for a toolbar, holding visible and active LiveData and the list of toolbar
 * items. Items can be added only while initialized is false; after that, addItem throws, and
 * lookups scan the list by id.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ToolbarModel extends androidx.lifecycle.ViewModel {
    public final androidx.lifecycle.MutableLiveData visible;
    public final androidx.lifecycle.MutableLiveData active;
    
    public final ArrayList items;
    public boolean initialized;
    public final ToolbarItemFilter tracker;

    /**
     * visible starts true and active takes the constructor argument; because setValue is used
     * here, the model must be built on the main thread.
     */
    public ToolbarModel(boolean active) {
        this.visible = new androidx.lifecycle.MutableLiveData();
        this.active = new androidx.lifecycle.MutableLiveData();
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.tracker = new ToolbarItemFilter();
        this.visible.setValue(Boolean.TRUE);
        this.active.setValue(active);
    }

    public final void addItem(ValueEvaluator valueEvaluator) {
        if (!this.initialized) {
            this.items.add(valueEvaluator);
        } else {
            ErrorThrower2.throwIllegalState("It is not supported to add an item to the toolbar after the view was initialized");
        }
    }

    /**
     * Linear scan that returns the first item whose getId matches, or null if none does; with
     * duplicate ids, the earliest added item wins.
     */
    public final ValueEvaluator findItemById(int id) {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ValueEvaluator) next).getId() == id) {
                return (ValueEvaluator) next;
            }
        }
        return null;
    }

    /**
     * True only when active holds Boolean.TRUE; a null value counts as inactive.
     */
    public final boolean isActive() {
        return ObjectUtils.areEqual(this.active.getValue(), Boolean.TRUE);
    }
}
