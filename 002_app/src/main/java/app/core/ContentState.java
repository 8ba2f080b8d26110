/*
 * A BaseState subclass that carries one mutable lifecycleCallbacks field, named state.
 */
package app.core;

public final class ContentState extends BaseState {

    public lifecycleCallbacks state;
}
