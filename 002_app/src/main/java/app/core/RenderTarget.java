package app.core;

/**
 * Implementations dispatch objects, create a tracker and expose a MutableFlag state.
 */
public interface RenderTarget {
    void dispatch(Object obj);

    ChoiceListDialogFragment createTracker();

    MutableFlag getState();
}
