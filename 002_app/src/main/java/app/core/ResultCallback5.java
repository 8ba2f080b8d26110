/*
 * Single-method callback receiving a ResultCallback2 together with an ActionResult.
 */
package app.core;

public interface ResultCallback5 {
    void onResult(ResultCallback2 callback, ActionResult actionResult);
}
