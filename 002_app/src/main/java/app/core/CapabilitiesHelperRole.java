package app.core;

/**
 * The instance the application keeps in ComposeUtils3.capabilitiesHelper (variant 13 of the
 * R8-merged CapabilitiesHelper, which keeps its variants). Which of that class's roles variant 13
 * plays is not in the tree and nothing in this build reads the static.
 */
public final class CapabilitiesHelperRole {
    public final byte variant;

    public CapabilitiesHelperRole(byte variant) {
        this.variant = variant;
    }
}
