package app.core;

/**
 * Where a remote-control session hands the participant commands it receives (TV command 55).
 * What the partner's participant commands carry and who acts on them is not in the tree: this
 * neutral form logs each one as not handled, as the session logs other commands it does not expect.
 */
public final class ParticipantCommandRouter {
    public final void route(Command command) {
        Logger3.warn("ParticipantCommandRouter", "participant command not handled: " + command);
    }
}
