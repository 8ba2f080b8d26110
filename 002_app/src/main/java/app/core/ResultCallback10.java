/*
 * Single-method callback that receives one untyped result object.
 */
package app.core;

public interface ResultCallback10 {
    void onResult(Object obj);
}
