/*
 * Declares the JNI entry points of the native marking view model: freeing it, clearing or removing
 * markers, passing touch input, reading the text limit, editing and sending marker text, and
 * subscribing to selected-marker updates. Every call takes the raw pointer together with the Java
 * wrapper.
 */
package com.ixnevan.remotecontrollib.swig;

import com.ixnevan.remotecontrolviewmodellib.swig.IMarkingClientViewModel;

public class IMarkingClientViewModelSWIGJNI
{

    public static final native void delete_IMarkingClientViewModel(long cPtr);

    public static final native void IMarkingClientViewModel_ClearAllMarkers(long cPtr, IMarkingClientViewModel viewModel);

    public static final native long IMarkingClientViewModel_GetMaximumTextLength(long cPtr, IMarkingClientViewModel viewModel);

    /**
     * Positions and scroll distances are passed to native code as doubles.
     */
    public static final native void IMarkingClientViewModel_OnScroll(long cPtr, IMarkingClientViewModel viewModel, double x, double y, double distanceX, double distanceY);

    public static final native void IMarkingClientViewModel_OnSingleTap(long cPtr, IMarkingClientViewModel viewModel, double x, double y);

    public static final native void IMarkingClientViewModel_OnUp(long cPtr, IMarkingClientViewModel viewModel);

    /**
     * The callback is passed both as its native pointer and as its Java object.
     */
    public static final native void IMarkingClientViewModel_registerForSelectedMarkerText(long cPtr, IMarkingClientViewModel viewModel, long callbackPtr, ISelectedMarkerDataUpdateSignalCallback callback);

    public static final native void IMarkingClientViewModel_RemoveLastMarker(long cPtr, IMarkingClientViewModel viewModel);

    public static final native void IMarkingClientViewModel_SendText(long cPtr, IMarkingClientViewModel viewModel);

    public static final native void IMarkingClientViewModel_SetTextForFocusedMarker(long cPtr, IMarkingClientViewModel viewModel, String text);
}
