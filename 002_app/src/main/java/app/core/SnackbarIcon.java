package app.core;

/**
 * The leading icon of a snackbar (TVSnackbarVisuals.leadingIcon), one for each StatusKind but
 * None (SnackbarIcons). Written from its callers: the built ones only hold, compare and print it;
 * the icon's artwork and its renderer (UiContentComposable) are not in the build.
 */
public final class SnackbarIcon {
    public final String name;

    public SnackbarIcon(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SnackbarIcon(" + this.name + ")";
    }
}
