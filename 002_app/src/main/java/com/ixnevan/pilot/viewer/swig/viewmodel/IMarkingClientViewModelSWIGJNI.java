/*
 * Declares the JNI entry points behind the marking client view model. They create arrow, emoji and
 * text markers at two double coordinates, select a marker by position, and set, attach and send
 * its text. They also pass scroll and pointer-up events, remove the last marker and clear all
 * markers. Every call except the delete takes the native handle as a long, followed by the Java
 * IMarkingClientViewModel object. Marker text crosses the boundary as a Java String.
 */
package com.ixnevan.pilot.viewer.swig.viewmodel;

import com.ixnevan.commonviewmodel.swig.ISelectedMarkerDataUpdateSignalCallback;

import shared.IMarkingClientViewModel;

public class IMarkingClientViewModelSWIGJNI
{
  public static final native void IMarkingClientViewModel_AttachText(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel, String paramString);

  public static final native void IMarkingClientViewModel_ClearAllMarkers(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel);

  public static final native void IMarkingClientViewModel_CreateArrow(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel, double paramDouble1, double paramDouble2, boolean paramBoolean);

  public static final native void IMarkingClientViewModel_CreateEmoji(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel, double paramDouble1, double paramDouble2, int paramInt);

  public static final native void IMarkingClientViewModel_CreateText(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel, double paramDouble1, double paramDouble2);

  /**
   * The native result arrives as a long, so a caller that feeds it to an int parameter, such as
   * setMaximumTextLength on the text field, has to narrow it explicitly.
   */
  public static final native long IMarkingClientViewModel_GetMaximumTextLength(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel);

  public static final native void IMarkingClientViewModel_OnScroll(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel, double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4);

  public static final native void IMarkingClientViewModel_OnUp(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel, boolean paramBoolean);

  public static final native void IMarkingClientViewModel_RemoveLastMarker(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel);

  public static final native void IMarkingClientViewModel_SelectMarkerByPos(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel, double paramDouble1, double paramDouble2);

  public static final native void IMarkingClientViewModel_SendText(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel);

  public static final native void IMarkingClientViewModel_SetTextForFocusedMarker(long paramLong, IMarkingClientViewModel paramIMarkingClientViewModel, String paramString);

  /**
   * The callback is passed as its own handle and Java object pair, after the view model pair,
   * which is why this call takes two longs.
   */
  public static final native void IMarkingClientViewModel_registerForSelectedMarkerText(long paramLong1, IMarkingClientViewModel paramIMarkingClientViewModel, long paramLong2, ISelectedMarkerDataUpdateSignalCallback paramISelectedMarkerDataUpdateSignalCallback);

  public static final native void delete_IMarkingClientViewModel(long paramLong);
}
