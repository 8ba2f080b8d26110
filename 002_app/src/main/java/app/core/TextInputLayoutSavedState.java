/*
 * Parcelable saved state for a text input layout, storing the error, hint, helper and placeholder
 * texts plus whether the end icon is visible, on top of the base saved state.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class TextInputLayoutSavedState extends SavedStateBase {
    public static final Parcelable.Creator<TextInputLayoutSavedState> CREATOR = new TypedParcelableCreator((byte) 6);
    public CharSequence error;
    public boolean endIconVisible;
    public CharSequence hint;
    public CharSequence helperText;
    public CharSequence placeholderText;

    /**
     * Reads the fields in exactly the order writeToParcel writes them after the base state;
     * changing one side without the other misreads every later field.
     */
    public TextInputLayoutSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        // The end icon flag travels as an int, where only 1 means visible.
        this.endIconVisible = parcel.readInt() == 1;
        this.hint = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.helperText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.placeholderText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    public final String toString() {
        // Identifies the instance by its identity hash in hex, so two states with equal texts
        // still print differently; endIconVisible is not printed.
        int iIdentityHashCode = System.identityHashCode(this);
        String strHexString = Integer.toHexString(iIdentityHashCode);
        CharSequence charSequence = this.error;
        CharSequence charSequence2 = this.hint;
        CharSequence charSequence3 = this.helperText;
        CharSequence charSequence4 = this.placeholderText;
        StringBuilder sb = new StringBuilder("TextInputLayout.SavedState{");
        sb.append(strHexString);
        sb.append(" error=");
        sb.append((Object) charSequence);
        sb.append(" hint=");
        sb.append((Object) charSequence2);
        sb.append(" helperText=");
        sb.append((Object) charSequence3);
        sb.append(" placeholderText=");
        sb.append((Object) charSequence4);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.error, parcel, i);
        parcel.writeInt(this.endIconVisible ? 1 : 0);
        TextUtils.writeToParcel(this.hint, parcel, i);
        TextUtils.writeToParcel(this.helperText, parcel, i);
        TextUtils.writeToParcel(this.placeholderText, parcel, i);
    }

    /**
     * Wraps a superstate for saving; the text fields start null and endIconVisible false until the
     * caller sets them.
     */
    public TextInputLayoutSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
