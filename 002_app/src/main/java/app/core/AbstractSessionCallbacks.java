/*
 * Gives empty default bodies for mode, type, session-action and event callbacks, so a subclass
 * overrides only the notifications it needs; every method here does nothing.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractSessionCallbacks extends BaseState implements EventSink, ResultListener2, SessionObserver {
    @Override
    public void onModeChanged(@NotNull SessionMode mode) {
    }

    public void onTypeChanged(@NotNull SessionCategory type) {
    }

    public void onSessionAction(@NotNull SessionHandle session, @NotNull SessionAction action,
                   @NotNull SessionState state, boolean speedConfig) {
    }

    @Override
    public void handle(@NotNull SessionEvent event) {
    }
}
