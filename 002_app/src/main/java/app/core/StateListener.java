/*
 * Callback interface that receives a FlowState together with an int phase.
 */
package app.core;

public interface StateListener {
    void onStateChanged(FlowState state, int phase);
}
