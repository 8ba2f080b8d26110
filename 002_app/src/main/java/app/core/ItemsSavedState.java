package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.LinkedList;

public final class ItemsSavedState extends View.BaseSavedState {
    public final int index;
    public final LinkedList items;

    public ItemsSavedState(Parcelable parcelable, int i, LinkedList linkedList) {
        super(parcelable);
        linkedList.getClass();
        this.index = i;
        this.items = linkedList;
    }

    /**
     * Writes the superclass state first, then index, then items. Reading must follow the same
     * order, and every element of items must be serializable.
     */
    @Override
    public final void writeToParcel(Parcel destination, int i) {
        destination.getClass();
        super.writeToParcel(destination, i);
        destination.writeInt(this.index);
        destination.writeSerializable(this.items);
    }
}
