package app.core

import androidx.compose.ui.graphics.Color

/**
 * The app's colour palette as AppTheme reads it: the sixteen extra colours of the light theme
 * (COLOR_0..15) and of the dark theme (ALT_COLOR_0..15), packed Compose colour values. The app's
 * palette is not in the tree: every colour is Color.Unspecified, so the Material 3 scheme's own
 * colours apply wherever a screen falls back to them.
 */
object ColorPalette {
    private val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

    @JvmField val COLOR_0: Long = UNSPECIFIED
    @JvmField val COLOR_1: Long = UNSPECIFIED
    @JvmField val COLOR_2: Long = UNSPECIFIED
    @JvmField val COLOR_3: Long = UNSPECIFIED
    @JvmField val COLOR_4: Long = UNSPECIFIED
    @JvmField val COLOR_5: Long = UNSPECIFIED
    @JvmField val COLOR_6: Long = UNSPECIFIED
    @JvmField val COLOR_7: Long = UNSPECIFIED
    @JvmField val COLOR_8: Long = UNSPECIFIED
    @JvmField val COLOR_9: Long = UNSPECIFIED
    @JvmField val COLOR_10: Long = UNSPECIFIED
    @JvmField val COLOR_11: Long = UNSPECIFIED
    @JvmField val COLOR_12: Long = UNSPECIFIED
    @JvmField val COLOR_13: Long = UNSPECIFIED
    @JvmField val COLOR_14: Long = UNSPECIFIED
    @JvmField val COLOR_15: Long = UNSPECIFIED

    @JvmField val ALT_COLOR_0: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_1: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_2: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_3: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_4: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_5: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_6: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_7: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_8: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_9: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_10: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_11: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_12: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_13: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_14: Long = UNSPECIFIED
    @JvmField val ALT_COLOR_15: Long = UNSPECIFIED
}
