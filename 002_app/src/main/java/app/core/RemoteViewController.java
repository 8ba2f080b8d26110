/*
 * Contract for a remote session view controller. It attaches to an OpenGL client view, receives
 * motion, touch and scroll input, and tracks size, rotation, visible area and zoom. It also
 * exposes readiness and connection checks plus pause, refresh and release calls.
 */
package app.core;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.ixnevan.remotecontrollib.gui.ClientViewOpenGL;

public interface RemoteViewController {
   void attachView(ClientViewOpenGL view);

   boolean isReady();

   void release();

   CursorState getRenderer();

   boolean isConnected();

   boolean handleMotionEvent(MotionEvent event);

   void onScroll(float dx, float dy, int x, int y);

   void setInputHandler(TouchInputHandler handler);

   void pause();

   void refresh();

   MouseInputHandler2 getScaler();

   boolean containsPoint(float x, float y);

   void setSize(int width, int height);

   float getZoom();

   void setRotation(int rotation);

   void setVisibleRect(Rect rect);

   void setListener(ClientViewRenderRequest listener);

   boolean dispatchTouchEvent(MotionEvent event);
}
