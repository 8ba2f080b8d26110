/*
 * Declares the JNI entry points behind the marking wrapper, one per wrapper method plus a delete.
 * Each takes the native handle and the wrapper object first; registerForSelectedMarkerText adds
 * the callback's handle and the callback object, and SetTextForFocusedMarker hands a Java String
 * across.
 */
package com.ixnevan.pilotviewerlib.swig.viewmodel;

import com.ixnevan.arsessioncommonlib.swig.callbacks.ISelectedMarkerDataUpdateSignalCallback;

public class IMarkingClientViewModelSWIGJNI {
  public final static native void delete_IMarkingClientViewModel(long jarg1);
  public final static native void IMarkingClientViewModel_CreateArrow(long jarg1, IMarkingClientViewModel jarg1_, double jarg2, double jarg3, boolean jarg4);
  public final static native long IMarkingClientViewModel_GetMaximumTextLength(long jarg1, IMarkingClientViewModel jarg1_);
  /**
   * Four doubles follow the handle, in the order dx, dy, distX, distY used by onScroll.
   */
  public final static native void IMarkingClientViewModel_OnScroll(long jarg1, IMarkingClientViewModel jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);
  public final static native void IMarkingClientViewModel_OnUp(long jarg1, IMarkingClientViewModel jarg1_, boolean jarg2);
  public final static native void IMarkingClientViewModel_ClearParticipantMarkers(long jarg1, IMarkingClientViewModel jarg1_);
  public final static native void IMarkingClientViewModel_RemoveLastMarker(long jarg1, IMarkingClientViewModel jarg1_);
  public final static native void IMarkingClientViewModel_ClearAllMarkers(long jarg1, IMarkingClientViewModel jarg1_);
  public final static native void IMarkingClientViewModel_SetTextForFocusedMarker(long jarg1, IMarkingClientViewModel jarg1_, String jarg2);
  /**
   * jarg2 is the callback's native handle and jarg2_ the Java callback it was taken from.
   */
  public final static native void IMarkingClientViewModel_registerForSelectedMarkerText(long jarg1, IMarkingClientViewModel jarg1_, long jarg2, ISelectedMarkerDataUpdateSignalCallback jarg2_);
  public final static native void IMarkingClientViewModel_SendText(long jarg1, IMarkingClientViewModel jarg1_);
  public final static native void IMarkingClientViewModel_SelectMarkerByPos(long jarg1, IMarkingClientViewModel jarg1_, double jarg2, double jarg3);
}
