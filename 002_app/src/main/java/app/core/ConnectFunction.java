/*
 * A composable callback that draws one layout through CollectionUtils4.render from the stored
 * slots, variant and alignment. The constructor that is called fixes mode, and invoke switches on
 * it. Mode 0, built with an OrientedAlignment, skips drawing when the changed flags and the
 * composer allow it. Mode 1 always draws and passes the flags from updateChangedFlags(1), ignoring
 * the incoming value. Every call returns SentinelMarker.INSTANCE.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;


public final class ConnectFunction implements Function2 {
    public final byte mode;
    public final Function2 primary;
    public final ComposableLambda content;
    public final Function2 secondary;
    public final Function2 tertiary;
    public final Alignment3 alignment;
    public final Function2 trailing;
    public final byte variant;

    /**
     * Sets mode 1. The trailing int argument is not stored.
     */
    public ConnectFunction(int variant, Function2 primary, ComposableLambda content, Function2 secondary, Function2 tertiary, Alignment3 alignment, Function2 trailing, int unusedFlag) {
      this.mode = 1;
      this.variant = (byte) variant;
      this.primary = primary;
      this.content = content;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.alignment = alignment;
      this.trailing = trailing;
    }

  /**
   * Sets mode 0, the only mode in which invoke can cast alignment back to OrientedAlignment.
   */
  public ConnectFunction(int variant, Function2 primary, ComposableLambda content, Function2 secondary, Function2 tertiary, OrientedAlignment alignment, Function2 trailing) {
    this.mode = 0;
    this.variant = (byte) variant;
    this.primary = primary;
    this.content = content;
    this.secondary = secondary;
    this.tertiary = tertiary;
    this.alignment = alignment;
    this.trailing = trailing;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    final byte mode = this.mode;

    final SentinelMarker defaultResult = SentinelMarker.INSTANCE;

    switch (mode) {
      case 0:
        // This cast holds because mode 0 is set only by the constructor that takes an
        // OrientedAlignment.
        final OrientedAlignment orientation = (OrientedAlignment) this.alignment;

        final Composer composer2 = (Composer) composer;

        final int intValue = ((Integer) changed).intValue();
        // Skips only when the low two bits of changed equal 2 and the composer is skipping. For
        // example, changed = 6 gives 6 & 3 = 2, so it skips if the composer allows it. changed = 7
        // gives 3, so it always draws.
        if (((intValue & 0x3) != 2 || !composer2.getSkipping())) {
          CollectionUtils4.render(variant, primary, content, secondary, tertiary, orientation, trailing, composer2, 0);
        } else {
          composer2.skipToGroupEnd();
        }

        return defaultResult;

      default:
        Composer composer3 = (Composer) composer;
        ((Integer) changed).getClass();
        int composedFlag = RecomposeScopeImplKt.updateChangedFlags(1);
        CollectionUtils4.render(variant, primary, content, secondary, tertiary, this.alignment, trailing, composer3, composedFlag);
        return defaultResult;
    }
  }
}
