package app.core;

/**
 * The snackbar's leading icons, by StatusKind ordinal (TVSnackbarVisuals picks ICON_n for
 * ordinal n; ordinal 0, None, has no icon): Action, Info, Error, Success, Offline, Warning,
 * Danger, Disabled.
 */
public final class SnackbarIcons {
    public static final SnackbarIcon ICON_1 = new SnackbarIcon("Action");
    public static final SnackbarIcon ICON_2 = new SnackbarIcon("Info");
    public static final SnackbarIcon ICON_3 = new SnackbarIcon("Error");
    public static final SnackbarIcon ICON_4 = new SnackbarIcon("Success");
    public static final SnackbarIcon ICON_5 = new SnackbarIcon("Offline");
    public static final SnackbarIcon ICON_6 = new SnackbarIcon("Warning");
    public static final SnackbarIcon ICON_7 = new SnackbarIcon("Danger");
    public static final SnackbarIcon ICON_8 = new SnackbarIcon("Disabled");

    private SnackbarIcons() {
    }
}
