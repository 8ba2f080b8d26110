/*
 * One Parcel creator class serves seven parcelable types, choosing among them by the kind byte
 * given at construction. Kinds 0 to 5 map to fixed types, and any other value, negatives included,
 * maps to DefaultKindSavedState. All three methods switch on kind the same way, so a new kind must
 * be added to each of them. Kind 0 reads its counted list of values itself through readValueList.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TypedParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public TypedParcelableCreator(byte b) {
        this.kind = b;
    }

    /**
     * Reads an int count, then that many values with Parcel.readValue; a null loader falls back to
     * this class's own loader. A count of 0 returns an empty list without a builder, and a
     * negative count skips the loop and returns the list built from an empty builder.
     */
    public static ParcelableValueList readValueList(Parcel parcel, ClassLoader classLoader) {
        ClassLoader loader = classLoader == null ? TypedParcelableCreator.class.getClassLoader() : classLoader;
        int n = parcel.readInt();
        if (n == 0) {
            return new ParcelableValueList();
        }
        ListBuilder builder = ValueListFactory.INSTANCE.newBuilder();
        for (int i = 0; i < n; i++) {
            builder.add(parcel.readValue(loader));
        }
        return new ParcelableValueList(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readValueList(parcel, classLoader);
            case 1:
                return new KindOneSavedState(parcel, classLoader);
            case 2:
                return new KindTwoSavedState(parcel, classLoader);
            case 3:
                return new KindThreeSavedState(parcel, classLoader);
            case 4:
                return new SavedBundleState2(parcel, classLoader);
            case 5:
                return new KindFiveSavedState(parcel, classLoader);
            default:
                return new DefaultKindSavedState(parcel, classLoader);
        }
    }

    /**
     * This variant has no loader argument and passes null, so kind 0 falls back to this class's
     * loader while the other kinds receive null unchanged.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readValueList(parcel, null);
            case 1:
                return new KindOneSavedState(parcel, null);
            case 2:
                return new KindTwoSavedState(parcel, null);
            case 3:
                return new KindThreeSavedState(parcel, null);
            case 4:
                return new SavedBundleState2(parcel, null);
            case 5:
                return new KindFiveSavedState(parcel, null);
            default:
                return new DefaultKindSavedState(parcel, null);
        }
    }

    /**
     * The array element type follows kind, so kind 3 yields a KindThreeSavedState array of length
     * i and any unknown kind yields a DefaultKindSavedState array.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ParcelableValueList[i];
            case 1:
                return new KindOneSavedState[i];
            case 2:
                return new KindTwoSavedState[i];
            case 3:
                return new KindThreeSavedState[i];
            case 4:
                return new SavedBundleState2[i];
            case 5:
                return new KindFiveSavedState[i];
            default:
                return new DefaultKindSavedState[i];
        }
    }
}
