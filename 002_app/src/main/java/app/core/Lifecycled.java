package app.core;

/**
 * The remote-cursor switch's view model as the settings screen sees it: the cursor state to
 * observe and the switch's new value.
 */
public interface Lifecycled {
    androidx.lifecycle.MutableLiveData getCursorLiveData();

    void setRemoteCursorEnabled(boolean enabled);
}
