/*
 * Receives touch and hover events for a viewport sized through setViewport.
 */
package app.core;

import android.view.MotionEvent;

public interface TouchInputHandler {
    void setViewport(int width, int height);

    void destroy();
    boolean onTouch(MotionEvent event);
    boolean onHover(MotionEvent event);
}
