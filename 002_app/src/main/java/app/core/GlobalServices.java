package app.core;

/**
 * Where the application keeps its shared event flow and one of its callbacks once it has started.
 * Nothing in this build reads them.
 */
public final class GlobalServices {
    public static EventFlowHolder eventFlowHolder;
    public static TaggedCallback taggedCallback;

    private GlobalServices() {
    }
}
