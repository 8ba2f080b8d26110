/*
 * Carries an int index and a LinkedList through a Parcel alongside the view's own saved state;
 * CREATOR rebuilds it through the private Parcel constructor.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.LinkedList;

public final class ItemsSavedState extends View.BaseSavedState {
    public final int index;
    public final LinkedList items;

    public ItemsSavedState(Parcelable parcelable, int index, LinkedList linkedList) {
        super(parcelable);
        linkedList.getClass();
        this.index = index;
        this.items = linkedList;
    }

    @Override
    public final void writeToParcel(Parcel destination, int flags) {
        destination.getClass();
        super.writeToParcel(destination, flags);
        // The Parcel constructor reads the index and then the list in this same order; changing
        // one side alone would misread the parcel.
        destination.writeInt(this.index);
        destination.writeSerializable(this.items);
    }

    private ItemsSavedState(Parcel source) {
        super(source);
        this.index = source.readInt();
        // writeSerializable fails unless every list element is Serializable.
        this.items = (LinkedList) source.readSerializable();
    }

    public static final Parcelable.Creator<ItemsSavedState> CREATOR = new Parcelable.Creator<ItemsSavedState>() {
        @Override
        public ItemsSavedState createFromParcel(Parcel source) {
            return new ItemsSavedState(source);
        }

        @Override
        public ItemsSavedState[] newArray(int size) {
            return new ItemsSavedState[size];
        }
    };
}
