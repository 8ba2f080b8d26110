package app.core;

/**
 * The viewer page's marker text input: ENABLED shows the field with the keyboard, DISABLED clears and
 * hides both (ViewerFragment.applyMarkerInputState switches on the ordinal).
 */
public enum MarkerInputState {
    ENABLED,
    DISABLED
}
