package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Holds every argument of one actionButtonContent call, so the call can be run again later with
 * identical inputs.
 */
public final class ComposeContentLambda implements ComposableFunction2 {
  public final Function0 $onClick;
  public final TextDirection3 $modifier;
  public final float $elevation;
  public final Modifier4 $shape;
  public final BorderShape $colors;
  public final long $tonalElevation;
  public final long $shadowElevation;
  public final Padding4 $border;
  public final ComposableLambda2 $content;
  public final int $$changed;
  public final int $$default;

  public ComposeContentLambda(
          Function0 $onClick,
          TextDirection3 $modifier,
          float $elevation,
          Modifier4 $shape,
          BorderShape $colors,
          long $tonalElevation,
          long $shadowElevation,
          Padding4 $border,
          ComposableLambda2 $content,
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
    UiComposer uiComposer = (UiComposer) composer;
    // Bit 0 is set on the stored changed mask before it is normalized. The defaults mask is
    // normalized as it is. The changed argument of invoke is ignored.
    int updatedChanged = ComposeUtilsKt.updateChangedFlags(this.$$changed | 1);
    int updatedDefault = ComposeUtilsKt.updateChangedFlags(this.$$default);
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
    // Returns the Unit instance because the content call yields no value.
    return UnitValue.INSTANCE;
  }
}
