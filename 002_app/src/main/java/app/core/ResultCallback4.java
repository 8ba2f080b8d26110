/*
 * Single-method callback whose onResult is handed a BaseFragment2.
 */
package app.core;

public interface ResultCallback4 {
    void onResult(BaseFragment2 callback);
}
