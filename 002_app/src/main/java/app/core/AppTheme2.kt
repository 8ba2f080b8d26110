package app.core

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The theme values the app's Compose contents read: material3's current colour scheme and type
 * scale (the contents out of the build read them as
 * `((AppTheme2) composer.consume(ThemedContentHelper.sharedProvider))`, the R8-renamed copy of
 * material3's MaterialTheme values under its composition local; the built ones read the real
 * MaterialTheme, which the app's StyledSurface provides). Colours are packed Color
 * values, as the Java callers take them; the fields carry material3's names.
 */
class AppTheme2(@JvmField val colors: Colors, @JvmField val typography: Typography) {

    /** material3 ColorScheme colours, packed. */
    class Colors(
        @JvmField val primary: Long,
        @JvmField val onPrimaryContainer: Long,
        @JvmField val onSurface: Long,
        @JvmField val background: Long,
    )

    /** material3 Typography styles. */
    class Typography(
        @JvmField val bodyLarge: TextStyle,
        @JvmField val bodyMedium: TextStyle,
        @JvmField val labelLarge: TextStyle,
    )

    companion object {
        /** The current theme values (Java: `AppTheme2.current(composer, 0)`). */
        @JvmStatic
        @Composable
        fun current(): AppTheme2 {
            val scheme = MaterialTheme.colorScheme
            val type = MaterialTheme.typography
            return AppTheme2(
                Colors(
                    primary = scheme.primary.value.toLong(),
                    onPrimaryContainer = scheme.onPrimaryContainer.value.toLong(),
                    onSurface = scheme.onSurface.value.toLong(),
                    background = scheme.background.value.toLong(),
                ),
                Typography(
                    bodyLarge = type.bodyLarge,
                    bodyMedium = type.bodyMedium,
                    labelLarge = type.labelLarge,
                ),
            )
        }
    }
}
