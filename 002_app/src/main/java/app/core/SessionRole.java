package app.core;

/**
 * order comes from the enum's own counter (SwigNext.next) at class initialization, not from ordinal.
 */
public enum SessionRole {
    None,
    WaitingRoom,
    Presenter,
    Viewer;

    // numbered from a shared counter as each constant is created
    public final int order = SwigNext.next++;

    private static class SwigNext {
        private static int next = 0;
    }
}
