package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The button of a dialog that was pressed; Dismiss stands for closing it without a button.
 * Parcelled by its id.
 */
public enum DialogButton implements Parcelable {
    Positive(0),
    Negative(1),
    Neutral(2),
    Dismiss(3);

    public static final Map<Integer, DialogButton> VALUES_BY_ID = new HashMap<>();

    static {
        for (DialogButton button : values()) {
            VALUES_BY_ID.put(button.id, button);
        }
    }

    /** The buttons in declaration order; a parcelled button is its index here. */
    public static final List<DialogButton> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public static final StateParcelCreator CREATOR = new StateParcelCreator();

    public final int id;

    DialogButton(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(id);
    }
}
