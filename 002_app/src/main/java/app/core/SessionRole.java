package app.core;

/**
 * order comes from EnumCounter.next at class initialization, not from ordinal.
 */
public enum SessionRole {
    None,
    WaitingRoom,
    Presenter,
    Viewer;

    // numbered from a shared counter as each constant is created
    public final int order = EnumCounter.next++;
}
