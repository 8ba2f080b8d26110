/*
 * Single-method callback that receives one event payload of any type.
 */
package app.core;

public interface EventSink2 {
    void onEvent(Object payload);
}
