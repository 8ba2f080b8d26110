package app.core

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's extra colours for the content below StyledSurface (LocalThemeProvider.local in the
 * R8-merged SettingsUiUtils); outside it, a scheme with every colour at its default
 * (LazyValueFactory's kind 5).
 */
@JvmField
val LocalHostColorScheme: ProvidableCompositionLocal<HostColorScheme> = staticCompositionLocalOf {
    HostColorScheme(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 536870911)
}

/**
 * The app's theme around a screen: the extra colours as LocalHostColorScheme and Material 3 with
 * the given colour scheme; shapes and typography left null take the current Material ones. The
 * role of the R8-merged SettingsUiUtils.StyledSurface, written beside it with the same structure.
 */
@Composable
fun StyledSurface(
    hostColorScheme: HostColorScheme,
    colorScheme: ColorScheme,
    shapes: Shapes?,
    typography: Typography?,
    content: @Composable () -> Unit
) {
    val themeShapes = shapes ?: MaterialTheme.shapes
    val themeTypography = typography ?: MaterialTheme.typography
    CompositionLocalProvider(LocalHostColorScheme provides hostColorScheme) {
        MaterialTheme(colorScheme = colorScheme, shapes = themeShapes, typography = themeTypography, content = content)
    }
}
