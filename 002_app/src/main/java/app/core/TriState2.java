package app.core;

/**
 * A yes/no fact about the partner that may not be known yet (RemoteInfo: whether the partner can
 * change its screen resolution, whether a user is logged in, whether its screen is locked).
 */
public enum TriState2 {
    Unknown,
    Yes,
    No
}
