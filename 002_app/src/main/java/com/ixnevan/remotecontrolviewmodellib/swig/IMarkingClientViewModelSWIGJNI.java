/*
 * Declares the native entry points behind the marking view model. They clear all markers or one
 * participant's markers, create an arrow at a point, handle scroll and release input, undo the
 * last marker, edit and send text, and register a callback. Each call takes the native address
 * first and the Java wrapper second. Passing the wrapper keeps it reachable for the length of the
 * call.
 */
package com.ixnevan.remotecontrolviewmodellib.swig;

import com.ixnevan.pilotsessionlib.swig.viewmodel.callbacks.ISelectedMarkerDataUpdateSignalCallback;

public abstract class IMarkingClientViewModelSWIGJNI {
    public static final native void IMarkingClientViewModel_ClearAllMarkers(long cPtr, IMarkingClientViewModel iMarkingClientViewModel);

    public static final native void IMarkingClientViewModel_ClearParticipantMarkers(long cPtr, IMarkingClientViewModel iMarkingClientViewModel);

    public static final native void IMarkingClientViewModel_CreateArrow(long cPtr, IMarkingClientViewModel iMarkingClientViewModel, double x, double y, boolean flag);

    /**
     * Returns the limit as a Java long, so comparing it with an int text length needs a widening
     * or a cast.
     */
    public static final native long IMarkingClientViewModel_GetMaximumTextLength(long cPtr, IMarkingClientViewModel iMarkingClientViewModel);

    public static final native void IMarkingClientViewModel_OnScroll(long cPtr, IMarkingClientViewModel iMarkingClientViewModel, double x1, double y1, double x2, double y2);

    public static final native void IMarkingClientViewModel_OnUp(long cPtr, IMarkingClientViewModel iMarkingClientViewModel, boolean flag);

    public static final native void IMarkingClientViewModel_RemoveLastMarker(long cPtr, IMarkingClientViewModel iMarkingClientViewModel);

    public static final native void IMarkingClientViewModel_SendText(long cPtr, IMarkingClientViewModel iMarkingClientViewModel);

    public static final native void IMarkingClientViewModel_SetTextForFocusedMarker(long cPtr, IMarkingClientViewModel iMarkingClientViewModel, String text);

    /**
     * Takes the callback's native address and the callback object together, the same way every
     * registration call in this package does.
     */
    public static final native void IMarkingClientViewModel_registerForSelectedMarkerText(long cPtr, IMarkingClientViewModel iMarkingClientViewModel, long callbackPtr, ISelectedMarkerDataUpdateSignalCallback iSelectedMarkerDataUpdateSignalCallback);

    public static final native void delete_IMarkingClientViewModel(long cPtr);
}
