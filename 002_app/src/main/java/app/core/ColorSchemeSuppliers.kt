package app.core

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme

/**
 * AppTheme's light colour scheme (DefaultValueSupplier's kind 5, written beside the R8-merged
 * class; that class keeps its case). The app's palette is not in the tree: Material 3's standard
 * light scheme.
 */
class LightColorSchemeSupplier : () -> ColorScheme {
    override fun invoke(): ColorScheme = lightColorScheme()
}

/**
 * AppTheme's dark colour scheme (DefaultValueSupplier's kind 6, beside it likewise): Material 3's
 * standard dark scheme.
 */
class DarkColorSchemeSupplier : () -> ColorScheme {
    override fun invoke(): ColorScheme = darkColorScheme()
}
