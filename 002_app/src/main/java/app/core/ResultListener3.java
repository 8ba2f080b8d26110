/*
 * Single-method callback receiving one string result.
 */
package app.core;

public interface ResultListener3 {
    void onResult(String roomId);
}
