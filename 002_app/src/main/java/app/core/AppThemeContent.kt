package app.core

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable

/**
 * The app's theme around a tab screen's content, for Kotlin callers: the body of AppTheme.ThemedContent
 * (StyledSurface with AppTheme's colour scheme and theme value).
 */
@Composable
fun ThemedContent(content: @Composable () -> Unit) {
    StyledSurface(AppTheme.colorScheme, AppTheme.themeProvider.value as ColorScheme, null, null, content)
}
