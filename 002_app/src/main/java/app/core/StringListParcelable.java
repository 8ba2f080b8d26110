/*
 * Carries a title and a list of strings across a Parcel. They are written inside a header-framed
 * object, with items as field 1 and title as field 2; CREATOR rebuilds instances.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class StringListParcelable extends ParcelableBase {
  public static final Parcelable.Creator<StringListParcelable> CREATOR =
      new IndexedParcelableCreator((byte) 22);

  public final List items;
  public final String title;

  public StringListParcelable(String title, ArrayList items) {
    this.items = items;
    this.title = title;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int parcelStartPositionMarker = InputMethodMapper.beginObjectHeader(parcel, 20293);
    List list = this.items;
    // A null items list writes no field 1 at all, rather than an empty list.
    if (list != null) {
      int parcelStartPositionMarker2 = InputMethodMapper.beginObjectHeader(parcel, 1);
      parcel.writeStringList(list);
      InputMethodMapper.finishObjectHeader(parcel, parcelStartPositionMarker2);
    }
    InputMethodMapper.writeStringField(parcel, 2, this.title);
    // Closes the outer header opened with the start marker, after both fields.
    InputMethodMapper.finishObjectHeader(parcel, parcelStartPositionMarker);
  }
}
