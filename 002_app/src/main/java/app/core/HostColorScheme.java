package app.core;

/**
 * The app's extra colours beside the Material colour scheme: sixteen colours that AppTheme hands
 * to every screen through StyledSurface (LocalHostColorScheme). The name is SettingsUiUtils'
 * (the R8 name hj2 in AppTheme / LazyValueFactory / TypedLambdaDispatch).
 *
 * The callers pass the sixteen colours (packed Compose colour values) and the defaults mask of a
 * Kotlin constructor with default arguments: a set bit marks a colour the caller left at its
 * default. The defaults, like the app's palette, are not in the tree, so a colour left at its
 * default stays as passed.
 */
public final class HostColorScheme {
    public final long[] colors;

    public HostColorScheme(long color0, long color1, long color2, long color3, long color4, long color5,
            long color6, long color7, long color8, long color9, long color10, long color11, long color12,
            long color13, long color14, long color15, int defaultsMask) {
        this.colors = new long[] {color0, color1, color2, color3, color4, color5, color6, color7, color8,
                color9, color10, color11, color12, color13, color14, color15};
    }
}
