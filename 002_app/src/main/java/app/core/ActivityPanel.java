/*
 * Declares the contract a remote-control session panel must meet, on top of RemoteViewCallbacks.
 * It covers the activity lifecycle, binding to an RCClientActivity, a Window and a
 * ClientViewOpenGL, switching gestures, toolbar, keyboard, overlay, fullscreen and orientation,
 * and forwarding touch events. It also holds listener, input-method and clipboard hooks, and the
 * session state and panel data callers read back.
 */
package app.core;

import android.view.MotionEvent;
import android.view.Window;

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.remotecontrolviewlib.activity.RCClientActivity;

public interface ActivityPanel extends RemoteViewCallbacks {
    InputMethodCallback getCallback();

    SessionKeyboard getSettings();

    /**
     * Returns a raw MutableLiveData with no type argument, so callers must cast the values they
     * read from it; getRightPanel follows the same rule.
     */
    androidx.lifecycle.MutableLiveData getLeftPanel();

    SessionStateData getSessionState();

    androidx.lifecycle.MutableLiveData getRightPanel();

    void attachActivity(RCClientActivity rcClientActivity);

    void refresh();

    void release();

    boolean isConnected();

    void hideToolbar();

    void hideKeyboard();

    void reset();

    void show();

    void setMode(int i);

    void dismiss();

    void setFullscreen(boolean z);

    void clear();

    void setCallback(InputMethodCallback inputMethodCallback);

    void onStart();

    boolean isVisible();

    void attachWindow(Window window);

    void resetGestures();

    void clearView();

    void disableGestures();

    void hideOverlay();

    void setOrientation(int i);

    void bindClientView(ClientViewOpenGL clientViewOpenGL);

    void showToolbar();

    boolean isReady();

    void setListener(PanelListener listener);

    void onEvent(String str, long j, boolean z, String str2, long j2);

    void enableGestures();

    void onPause();

    void onResume();

    void setClientView(ClientViewOpenGL clientViewOpenGL);

    void setHandler(ClipboardListener clipboardListener);

    void onStop();

    boolean onTouchEvent(MotionEvent motionEvent);
}
