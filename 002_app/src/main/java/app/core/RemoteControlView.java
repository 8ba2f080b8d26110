/*
 * Declares the operations of a remote-control view: lifecycle calls (start, resume, pause, stop,
 * destroy), attaching and detaching an activity, window, display and OpenGL client view, session
 * state and session-info updates, and primary and secondary values offered both as ObservableValue
 * and as LazyLiveData.
 */
package app.core;

import android.view.Display;
import android.view.Window;

import androidx.lifecycle.LiveData;

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;
import com.ixnevan.remotecontrolviewlib.activity.M2MClientActivity;

public interface RemoteControlView extends RemoteViewCallbacks {

   LiveData getLiveData();

   void setDisplay(Display display);

   ObservableValue getPrimaryValue();

   void start();

   void attachActivity(M2MClientActivity activity);

   void resume();

   void pause();

   void stop();

   void reset();

   void releaseControl();

   boolean isActive();

   SessionState getSessionState();

   void refresh();

   void attachWindow(Window window);

   void updateSessionInfo(String first, long firstNumber, boolean flag, String second, long secondNumber);

   ObservableValue getSecondaryValue();

   void close();

   LazyLiveData getPrimaryLiveData();

   LazyLiveData getSecondaryLiveData();

   void update();

   void attachView(ClientViewOpenGL view, ViewParams params);

   void detach();

   void detachActivity(M2MClientActivity activity);

   void destroy();
}
