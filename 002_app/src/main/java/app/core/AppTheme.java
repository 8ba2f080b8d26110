/*
 * Builds the app's Compose theme and draws content inside it. The static initializer sets up a
 * lazily built ColorScheme and a shared HostColorScheme from ColorPalette entries. ThemedContent
 * passes both, with the caller's content lambda, to StyledSurface inside a restartable group, and
 * registers a lambda that reruns it on recomposition.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.ColorScheme;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public abstract class AppTheme {
  public static final Lazy themeProvider;
  public static final HostColorScheme colorScheme;

  static {
    // The supplier runs only on the first getValue, which ThemedContent triggers on its first
    // non-skipped composition.
    themeProvider = LazyKt.lazy(new LightColorSchemeSupplier());

    LazyKt.lazy(new DarkColorSchemeSupplier());

    // Arguments are positional, so swapping two entries changes which palette color fills each
    // slot.
    colorScheme = new HostColorScheme(
        ColorPalette.COLOR_11, ColorPalette.COLOR_12, ColorPalette.COLOR_13,
        ColorPalette.COLOR_6, ColorPalette.COLOR_7, ColorPalette.COLOR_1, ColorPalette.COLOR_8,
        ColorPalette.COLOR_9, ColorPalette.COLOR_5, ColorPalette.COLOR_14, ColorPalette.COLOR_15,
        ColorPalette.COLOR_4, ColorPalette.COLOR_3, ColorPalette.COLOR_10, ColorPalette.COLOR_2,
        ColorPalette.COLOR_0, 402657842);

    new HostColorScheme(
        ColorPalette.ALT_COLOR_11, ColorPalette.ALT_COLOR_12, ColorPalette.ALT_COLOR_13,
        ColorPalette.ALT_COLOR_6, ColorPalette.ALT_COLOR_7, ColorPalette.ALT_COLOR_1, ColorPalette.ALT_COLOR_8,
        ColorPalette.ALT_COLOR_9, ColorPalette.ALT_COLOR_5, ColorPalette.ALT_COLOR_14, ColorPalette.ALT_COLOR_15,
        ColorPalette.ALT_COLOR_4, ColorPalette.ALT_COLOR_3, ColorPalette.ALT_COLOR_10, ColorPalette.ALT_COLOR_2,
        ColorPalette.ALT_COLOR_0, 402657842);
  }

  public static void ThemedContent(ComposableLambda composableLambda2, Composer composer, int i) {
    composer.startRestartGroup(-760503756);
    int i2 = i | 2;

    // Because i2 always has bit 2 set, the body is skipped only when i has bit 16 set, bit 1
    // clear, and the composer is skipping. For example, i=16 gives 18&19=18, which may skip, while
    // i=17 gives 19, which always runs.
    if (((i2 & 19) != 18 || !composer.getSkipping())) {
      composer.startDefaults();
      // Defaults are evaluated only when bit 1 of i is clear or the composer marks them invalid.
      if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
        DarkThemeKt.isSystemInDarkTheme(composer, 0);
      } else {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      ColorScheme value = (ColorScheme) themeProvider.getValue();
      StyledSurfaceKt.StyledSurface(colorScheme, value, null, null, (kotlin.jvm.functions.Function2) composableLambda2, composer, 24576);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The stored lambda captures composableLambda2 and the original i, not i2.
      // ComposableContentLambda's kind 6 (the restart lambda), written here as a lambda.
      scope.updateScope((restartComposer, restartFlags) -> {
        // Setting bit 1 makes the restarted call fail the skip test above, so the body runs again.
        ThemedContent(composableLambda2, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
      });
    }
  }
}
