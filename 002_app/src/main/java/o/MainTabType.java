package o;

/**
 * The tabs of the main screen, in the order they are shown.
 */
public enum MainTabType {
    Connect,
    Partnerlist,
    Chat,
    Solutions,
    PilotPromo
}
