package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The zoom control of a remote screen view (ClientViewOpenGL.setControlZoom; the session screen's
 * zoom handler): the viewport it zooms, the allowed zoom range and the current zoom as a fraction
 * of that range. ImageZoomController extends it and computes the range. Only the members its
 * callers touch; the viewport starts as a default ViewportState, as the M2M view model makes one.
 */
public abstract class ActionTarget {
    public final MutableStateFlow zoomState = StateFlowKt.MutableStateFlow(new ViewportState());
    public float minZoom;
    public float maxZoom;
    public float zoomFraction;

    /** Recomputes minZoom and maxZoom for the current view and screen sizes. */
    public abstract void updateZoomLimits();
}
