package app.core;

/**
 * Implementations dispatch objects, create a tracker and expose a androidx.lifecycle.MutableLiveData state.
 */
public interface RenderTarget {
    void dispatch(Object obj);

    ChoiceListDialogFragment createTracker();

    androidx.lifecycle.MutableLiveData getState();
}
