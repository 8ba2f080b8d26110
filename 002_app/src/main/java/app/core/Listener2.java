/*
 * Callbacks for the start, end and cancellation of a gesture, each given the gesture event.
 */
package app.core;

public interface Listener2 {
    void onStart(GestureEvent event);

    void onEnd(GestureEvent event);

    void onCancel(GestureEvent event);
}
