/*
 * A singleton step whose apply reads an Alignment and optional Dimensions from the dispatch
 * parameters and renders through that alignment. A positive size first wraps the view-model state
 * together with the size. A trace, when one is given, is wrapped with the hint before rendering.
 */
package app.core;

import androidx.compose.ui.Alignment;

public final class FrameCaptureStep extends LuminanceSource
{
    public static final FrameCaptureStep INSTANCE;
    
    static {
        INSTANCE = new FrameCaptureStep(0, 2, 1);
    }
    
    @Override
    public final void apply(final DispatchParams dispatchParams, ViewModelState viewModelState, final DispatchHint dispatchHint, final DispatchContext dispatchContext, final DispatchTrace dispatchTrace) {
        final Dimensions dimensions = (Dimensions)dispatchParams.get(1);
        int size;
        if (dimensions != null) {
            size = dimensions.size;
        }
        else {
            // Missing Dimensions count as size 0, which skips the wrapping below.
            size = 0;
        }
        final Alignment alignment = (Alignment)dispatchParams.get(0);
        // For example, a size of 3 renders a new object holding the original state and 3, while a
        // size of 0 renders the original state directly.
        if (size > 0) {
            final io.sentry.android.replay.screenshot.h wrapper = new io.sentry.android.replay.screenshot.h(0);
            wrapper.o_3 = viewModelState;
            wrapper.m = size;
            viewModelState = wrapper;
        }
        // A null trace passes a null last argument instead of a resolver.
        alignment.render(viewModelState, dispatchHint, dispatchContext, (dispatchTrace != null) ? new RecentDeviceResolver(dispatchTrace, dispatchHint, (byte)8) : null);
    }
    
    public FrameCaptureStep(final int first, final int second, final int third) {
        super(first, second, third);
    }
}
