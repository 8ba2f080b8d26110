package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;

import app.core.hj2;

/**
 * Holds the shared theme state that ThemedContent uses.
 */
public abstract class AppTheme {
  public static final LazyValue themeProvider;
  public static final hj2 colorScheme;

  static {
    // This value is created lazily, on the first getValue call in ThemedContent.
    themeProvider = new LazyValue(new DefaultValueSupplier((byte) 5));

    new LazyValue(new DefaultValueSupplier((byte) 6));

    colorScheme = new hj2(
        ColorPalette.COLOR_11, ColorPalette.COLOR_12, ColorPalette.COLOR_13,
        ColorPalette.COLOR_6, ColorPalette.COLOR_7, ColorPalette.COLOR_1, ColorPalette.COLOR_8,
        ColorPalette.COLOR_9, ColorPalette.COLOR_5, ColorPalette.COLOR_14, ColorPalette.COLOR_15,
        ColorPalette.COLOR_4, ColorPalette.COLOR_3, ColorPalette.COLOR_10, ColorPalette.COLOR_2,
        ColorPalette.COLOR_0, 402657842);

    new hj2(
        ColorPalette.ALT_COLOR_11, ColorPalette.ALT_COLOR_12, ColorPalette.ALT_COLOR_13,
        ColorPalette.ALT_COLOR_6, ColorPalette.ALT_COLOR_7, ColorPalette.ALT_COLOR_1, ColorPalette.ALT_COLOR_8,
        ColorPalette.ALT_COLOR_9, ColorPalette.ALT_COLOR_5, ColorPalette.ALT_COLOR_14, ColorPalette.ALT_COLOR_15,
        ColorPalette.ALT_COLOR_4, ColorPalette.ALT_COLOR_3, ColorPalette.ALT_COLOR_10, ColorPalette.ALT_COLOR_2,
        ColorPalette.ALT_COLOR_0, 402657842);
  }

  /**
   * Wraps composableLambda2 in StyledSurface, using the fixed colorScheme and the lazily created
   * theme value.
   */
  public static void ThemedContent(ComposableLambda composableLambda2, Composer composer, int i) {
    composer.startRestartGroup(-760503756);
    int i2 = i | 2;

    if (((i2 & 19) != 18 || !composer.getSkipping())) {
      composer.startDefaults();
      if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
        ModifierLayout.applyDefaults(composer);
      } else {
        composer.skipToGroupEnd();
      }
      composer.endDefaults();
      ColorSchemeImpl value = (ColorSchemeImpl) themeProvider.getValue();
      SettingsUiUtils.StyledSurface(colorScheme, value, null, null, composableLambda2, composer, 24576);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdateScope scope = composer.endRestartGroup();
    if (scope != null) {
      // The stored lambda captures composableLambda2 and the original i, not i2.
      scope.updateScope(new ComposableContentLambda(composableLambda2, i, (byte) 6));
    }
  }
}
