package app.core;

/**
 * What the partner reported about its user session (RemoteInfo): whether a user is logged in and
 * whether the screen is locked; Unknown until an info command says so.
 */
public final class RemoteUserState {
    public TriState2 screenLocked;
    public TriState2 userLoggedIn;
}
