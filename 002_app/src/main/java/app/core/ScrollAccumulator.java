package app.core;

/**
 * Receives the mouse input a touch gesture turns into (MouseInputHandler2 sends it to the partner).
 * Gesture code calls these accumulate (= sendWheel), scrollStarted (= sendButtons) and scrollEnded
 * (= sendClick).
 */
public interface ScrollAccumulator {
    void sendWheel(int scrollAmount, boolean horizontal);

    void sendButtons(int buttons);

    void sendClick(int buttons);

    void destroy();
}
