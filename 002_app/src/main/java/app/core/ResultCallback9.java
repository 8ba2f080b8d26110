/*
 * Single-method callback that is handed a CallbackResult through onEvent.
 */
package app.core;

public interface ResultCallback9 {
    void onEvent(CallbackResult result);
}
