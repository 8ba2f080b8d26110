package app.core;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Holds the application's shared event flow (made at start with no replay and no extra buffer).
 * Nothing in this build reads it.
 */
public final class EventFlowHolder {
    public final MutableSharedFlow flow;
    public final byte kind;

    public EventFlowHolder(MutableSharedFlow flow, byte kind) {
        this.flow = flow;
        this.kind = kind;
    }
}
