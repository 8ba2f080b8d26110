/*
 * Captures every argument of one UiHelpers2.actionButtonContent call as a composable restart
 * lambda. invoke takes the composer, recomputes the changed flags from the stored mask, and passes
 * all captured values through unchanged. All fields are final, so each run of the lambda uses the
 * same arguments.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

public final class ComposeContentLambda implements ComposableFunction2 {
  /**
   * The field names follow the parameter slots of actionButtonContent, not the types held;
   * $modifier, for example, holds a text style.
   */
  public final Function0 $onClick;
  public final androidx.compose.ui.text.TextStyle $modifier;
  public final float $elevation;
  public final Modifier $shape;
  public final BorderShape $colors;
  public final long $tonalElevation;
  public final long $shadowElevation;
  public final Padding4 $border;
  public final ComposableLambda $content;
  /**
   * $$changed holds the caller's changed bits, and $$default marks which parameters were left at
   * their defaults.
   */
  public final int $$changed;
  public final int $$default;

  public ComposeContentLambda(
          Function0 $onClick,
          androidx.compose.ui.text.TextStyle $modifier,
          float $elevation,
          Modifier $shape,
          BorderShape $colors,
          long $tonalElevation,
          long $shadowElevation,
          Padding4 $border,
          ComposableLambda $content,
          int $$changed,
          int $$default) {
    this.$onClick = $onClick;
    this.$modifier = $modifier;
    this.$elevation = $elevation;
    this.$shape = $shape;
    this.$colors = $colors;
    this.$tonalElevation = $tonalElevation;
    this.$shadowElevation = $shadowElevation;
    this.$border = $border;
    this.$content = $content;
    this.$$changed = $$changed;
    this.$$default = $$default;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer uiComposer = (Composer) composer;
    // Bit 0 is set on the stored changed mask before it is normalized. The defaults mask is
    // passed as it is. The changed argument of invoke is ignored.
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
    int updatedDefault = this.$$default;
    // The arguments go in the order the constructor received them, with the live composer placed
    // before the two masks.
    UiHelpers2.actionButtonContent(
            this.$onClick,
            this.$modifier,
            this.$elevation,
            this.$shape,
            this.$colors,
            this.$tonalElevation,
            this.$shadowElevation,
            this.$border,
            this.$content,
            uiComposer,
            updatedChanged,
            updatedDefault);
    // Returns the kotlin.Unit instance because the content call yields no value.
    return kotlin.Unit.INSTANCE;
  }
}
