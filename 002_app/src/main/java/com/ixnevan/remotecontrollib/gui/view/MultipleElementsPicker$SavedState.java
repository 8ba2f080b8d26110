/*
 * Carries the picker's committed text length and its element texts through Android's saved view
 * state. writeToParcel writes the parent state, then the int, then the list as a Serializable, and
 * the Parcel constructor reads them back in that same order.
 */
package com.ixnevan.remotecontrollib.gui.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.LinkedList;

import o.SavedStateCreator;
import o.SavedStateMarker;

public class MultipleElementsPicker$SavedState extends View.BaseSavedState
{
  public static final Parcelable.Creator<MultipleElementsPicker$SavedState> CREATOR = new SavedStateCreator();
  final LinkedList<CharSequence> elements;
  final int position;

  /**
   * Only forwards to the private Parcel constructor; the marker argument is not read.
   */
  public MultipleElementsPicker$SavedState(Parcel in, SavedStateMarker marker)
  {
    this(in);
  }

  public MultipleElementsPicker$SavedState(Parcelable superState, int p, LinkedList<CharSequence> e)
  {
    super(superState);
    position = p;
    elements = e;
  }

  private MultipleElementsPicker$SavedState(Parcel in)
  {
    super(in);
    position = in.readInt();
    // Reads must mirror the write order in writeToParcel exactly, or each field would decode bytes
    // written for another.
    elements = (LinkedList<CharSequence>)in.readSerializable();
  }

  @Override
  public void writeToParcel(Parcel out, int flags)
  {
    super.writeToParcel(out, flags);
    out.writeInt(position);
    out.writeSerializable(elements);
  }
}
